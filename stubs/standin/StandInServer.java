// Stand-in for the remote hosts the app talks to (www.instagram.com, i.instagram.com, the media
// CDNs, Facebook's pages): one small HTTPS (port 443) + HTTP (port 80) server on this machine
// that answers from data a test or the start example gives it, and 404s everything else.
//
// The setting that routes the hosts here (app/pom.xml, surefire argLine; made by build/stub-tls.sh):
//   -Djdk.net.hosts.file=app/target/stub-tls/hosts    every name in ${stub.hosts} -> ${stub.host.ip}
//   -Djavax.net.ssl.trustStore=app/target/stub-tls/trust.p12   trusts the server's certificate,
//   made by keytool at build time with those names as SANs (server key: stub-tls/server.p12)
//   -Dstub.host.ip=${stub.host.ip}   the loopback IP this server listens on (default 127.0.0.1;
//   parallel builders pass their own, e.g. mvn ... -Dstub.host.ip=127.0.0.14)
// So OkHttp, Volley, Glide, Picasso, HttpURLConnection and jsoup reach it with the code's own URLs.
// A host not listed in ${stub.hosts} (app/pom.xml) does not resolve at all: add it there.
//
// API (all static; data only, so it works from any Robolectric sandbox of the same JVM):
//   StandInServer.start()                       starts the server once per JVM (idempotent)
//   StandInServer.put(host, path, status, contentType, body)          body: String or byte[]
//   StandInServer.put(host, path, status, contentType, body, headers) extra response headers
//                                               (e.g. "Set-Cookie"); header values joined by \n
//                                               are sent as several headers
//   StandInServer.remove(host, path), StandInServer.clear()     forget one / all routes
//   StandInServer.requests()                    the requests seen so far, oldest first, as
//                                               "METHOD host/path?query" strings
//   StandInServer.lastHeaders(host, path)       request headers of the last request to host+path
//   StandInServer.url(host, path)               "https://" + host + path
// A route is keyed by host + path (without the query); the query is ignored when matching.
// Instagram-shaped helpers that build the JSON the app reads: standin.InstagramStandIn.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    // Shared through the system properties (JDK types only), so that every class loader of the
    // JVM (Robolectric makes one per sandbox) sees the one server and the one route table.
    private static final String ROUTES = "standin.routes";
    private static final String REQUESTS = "standin.requests";
    private static final String HEADERS = "standin.headers";
    private static final String STARTED = "standin.started";

    private StandInServer() {
    }

    public static synchronized void start() {
        Properties props = System.getProperties();
        synchronized (props) {
            if (props.get(STARTED) != null) {
                return;
            }
            props.put(ROUTES, new ConcurrentHashMap<String, Object[]>());
            props.put(REQUESTS, new CopyOnWriteArrayList<String>());
            props.put(HEADERS, new ConcurrentHashMap<String, Map<String, List<String>>>());
            String ip = System.getProperty("stub.host.ip", "127.0.0.1");
            try {
                HttpHandler handler = StandInServer::handle;
                HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                https.createContext("/", handler);
                https.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
                https.start();
                HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
                http.createContext("/", handler);
                http.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
                http.start();
                props.put(STARTED, new Object[]{https, http});
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server cannot listen on " + ip + ":443/80", e);
            }
        }
    }

    public static void put(String host, String path, int status, String contentType, Object body) {
        put(host, path, status, contentType, body, null);
    }

    public static void put(String host, String path, int status, String contentType, Object body, Map<String, String> headers) {
        start();
        byte[] bytes = body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        routes().put(host + path, new Object[]{status, contentType, bytes, headers == null ? new HashMap<String, String>() : new HashMap<>(headers)});
    }

    public static void remove(String host, String path) {
        start();
        routes().remove(host + path);
    }

    public static void clear() {
        start();
        routes().clear();
        requestList().clear();
        headerMap().clear();
    }

    public static List<String> requests() {
        start();
        return new ArrayList<>(requestList());
    }

    public static Map<String, List<String>> lastHeaders(String host, String path) {
        start();
        return headerMap().get(host + path);
    }

    public static String url(String host, String path) {
        return "https://" + host + path;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object[]> routes() {
        return (Map<String, Object[]>) System.getProperties().get(ROUTES);
    }

    @SuppressWarnings("unchecked")
    private static List<String> requestList() {
        return (List<String>) System.getProperties().get(REQUESTS);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, List<String>>> headerMap() {
        return (Map<String, Map<String, List<String>>>) System.getProperties().get(HEADERS);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "";
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requestList().add(exchange.getRequestMethod() + " " + host + path + (query == null ? "" : "?" + query));
        headerMap().put(host + path, new HashMap<>(exchange.getRequestHeaders()));
        Object[] route = routes().get(host + path);
        int status = 404;
        String contentType = "text/plain";
        byte[] body = ("no stand-in data for " + host + path).getBytes(StandardCharsets.UTF_8);
        if (route != null) {
            status = (Integer) route[0];
            contentType = (String) route[1];
            body = (byte[]) route[2];
            @SuppressWarnings("unchecked")
            Map<String, String> headers = (Map<String, String>) route[3];
            for (Map.Entry<String, String> header : headers.entrySet()) {
                for (String value : header.getValue().split("\n")) {
                    exchange.getResponseHeaders().add(header.getKey(), value);
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("stub.keystore", "target/stub-tls/server.p12");
        char[] password = System.getProperty("stub.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    }
}
