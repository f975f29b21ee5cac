package app.instagram;

import android.app.Activity;

import bg.a0_2;
import bg.b0_2;
import bg.s_2;
import bg.w_2;

import eb.i_2;

import app.downloads.PrefsManager;

import ff.d0_2;
import ff.e0_2;
import ff.t_2;
import ff.u_2;
import ff.x_2;
import ff.z_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class InstagramClient {
    /**
     * One shared retrofit instance. currentActivity is where every dialog and logout triggered by
     * a response is shown, so it must be set before a request completes.
     */
    public static final InstagramClient instance = new InstagramClient();
    public static b0_2 retrofit;
    public static Activity currentActivity;

    /**
     * Each construction builds a new HTTP client, but only the first is wired into retrofit while
     * it is still null. Later instances leave it unchanged.
     */
    public InstagramClient() {
        rf.b_2 httpLoggingInterceptor = new rf.b_2();
        httpLoggingInterceptor.c = 4;
        x_2.a_2 client = new x_2.a_2();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "unit");
        client.t = gf.b_2.b();
        client.s = gf.b_2.b();
        client.u = gf.b_2.b();
        // A 200 response is rebuilt with a JSON-parsed body. Other codes are checked for rate
        // limiting, checkpoint or login-required messages, which start UI actions on
        // currentActivity.
        u_2 httpclient = new u_2() {
            @Override
            public d0_2 a(u_2.a_2 chain) throws IOException {
                InstagramClient instagramClient = InstagramClient.this;
                Objects.requireNonNull(instagramClient);
                d0_2 originalResponse = null;
                try {
                    z_2 httpRequest = ((kf.f_2) chain).e;
                    originalResponse = ((kf.f_2) chain).c(httpRequest);
                    Objects.toString(originalResponse);
                    int code = originalResponse.f;

                    if (code == 200) {
                        try {
                            originalResponse.toString();
                            // If rebuilding fails, the exception is swallowed and execution falls
                            // through to return the original response.
                            JSONObject responseJson = new JSONObject(originalResponse.e);
                            d0_2.a_2 newBuilder = new d0_2.a_2(originalResponse);
                            newBuilder.g = e0_2.d(originalResponse.i.c(), String.valueOf(responseJson));
                            return newBuilder.a();  // Return the new response with a modified body
                        } catch (Exception e) {
                            e.getMessage();
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // A 429 only shows the rate-limit dialog. Other codes have the message
                            // field of their error body read.
                            if (code == 429) {
                                currentActivity.runOnUiThread(new RateLimitRunnable());
                            } else {
                                if (new JSONObject(originalResponse.i.h()).getString("message").contains("checkpoint_required")) {
                                    currentActivity.runOnUiThread(new CheckpointRunnable(instagramClient));
                                }
                                new JSONObject(originalResponse.i.h()).getString("message");
                            }
                        } catch (Exception e) {
                            // Any failure reading a non-429 error body makes the interceptor
                            // return null instead of a response.
                            e.getMessage();
                            return null; // Return null if there's an error
                        }
                        // This also runs for 429. A login_required message triggers logout on the
                        // UI thread.
                        try {
                            if (new JSONObject(originalResponse.i.h()).getString("message").equals("login_required")) {
                                currentActivity.runOnUiThread(new LoginRequiredRunnable(instagramClient));
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            e.printStackTrace();
                        }
                        // Non-200 responses are passed on unchanged.
                        return originalResponse;
                    }
                } catch (SocketTimeoutException e) {
                    // After a timeout, originalResponse may still be null, and that null is what
                    // is returned.
                    e.printStackTrace();
                    e.getMessage();
                }
                Objects.toString(originalResponse);
                return originalResponse;
            }
        };
        // The response interceptor is added before the logging interceptor.
        client.c.add(httpclient);
        client.c.add(httpLoggingInterceptor);
        x_2 builtClient = new x_2(client);

        if (retrofit == null) {
            w_2 platform = w_2.c;
            ArrayList converterFactories = new ArrayList();
            ArrayList callAdapterFactories = new ArrayList();
            t_2.a_2 urlBuilder = new t_2.a_2();
            urlBuilder.d(null, "https://www.instagram.com/");
            t_2 baseUrl = urlBuilder.a();
            List<String> list = baseUrl.f;
            // Requires the base URL's last path segment to be empty, meaning it ends in a slash,
            // so relative endpoint URLs resolve under it.
            if (!"".equals(list.get(list.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            i_2 googleJson = new i_2();
            converterFactories.add(new dg.a_2(googleJson));
            callAdapterFactories.add(new cg.g_2());
            Executor callbackExecutor = platform.a();
            ArrayList adapterFactories = new ArrayList(callAdapterFactories);
            bg.i_2 executorCallAdapterFactory = new bg.i_2(callbackExecutor);
            // The platform adapter factory goes first when platform.a is set, followed by the
            // callback-executor factory.
            adapterFactories.addAll(platform.a ? Arrays.asList(new bg.c_2.a_2[]{bg.e_2.a, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
            ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // Order is the built-in converter, then the JSON converter, then the platform
            // converter if present. Capacity is sized for these extra entries.
            allConverterFactories.add(new bg.a_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(s_2.a) : Collections.emptyList());
            retrofit = new b0_2(builtClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories), callbackExecutor);
        }
        Objects.toString(retrofit);
    }

    /**
     * Rejects type parameters anywhere in the interface hierarchy. When retrofit.g is set, it
     * eagerly loads each non-static method the platform check does not exclude, then returns a
     * proxy.
     */
    public InstagramApi createApi() {
        b0_2 retrofit = InstagramClient.retrofit;
        retrofit.getClass();

        Class cls = InstagramApi.class;
        {
            if (!cls.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(cls);
            // Walks the interface hierarchy breadth-first. The error names the outer interface
            // when the offending one is a parent.
            while (!arrayDeque.isEmpty()) {
                Class<?> current = (Class) arrayDeque.removeFirst();
                if (current.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(current.getName());
                    if (current != cls) {
                        builder.append(" which is an interface of ");
                        builder.append(cls.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(arrayDeque, current.getInterfaces());
            }
            if (retrofit.g) {
                w_2 platform = w_2.c;
                for (Method method : cls.getDeclaredMethods()) {
                    if (!platform.c(method) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
        }
        return (InstagramApi) Proxy.newProxyInstance(InstagramApi.class.getClassLoader(), new Class[]{InstagramApi.class}, new a0_2(retrofit));
    }

    /**
     * Clears the stored session values and the login flag, then shows the login dialog on the UI
     * thread. The client argument is only null-checked.
     */
    public static void logout(InstagramClient client, Activity activity) {
        Objects.requireNonNull(client);
        PrefsManager.getInstance(activity).putString2("Cookies","");
        PrefsManager.getInstance(activity).putString2("csrf","");
        PrefsManager.getInstance(activity).putString2("session_id","");
        PrefsManager.getInstance(activity).putString2("user_id","");
        PrefsManager.getInstance(activity).putBoolean2("IsInstaLogin",Boolean.FALSE);
        PrefsManager.getInstance(activity).putString2("Username","");
        PrefsManager.getInstance(activity).putString2("Fullname","");
        activity.runOnUiThread(new LoginDialogRunnable(activity));
    }

}
