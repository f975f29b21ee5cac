// Stand-in for Facebook's pages and media (www.facebook.com, m.facebook.com, fb.watch and the
// fbcdn media hosts): builds, from the data a test or the start example gives, the page HTML the
// app reads and registers it on the stand-in server (standin.StandInServer; the host setting is
// described there). Nothing is canned: each page holds only the links it was given.
//
//   String v = FacebookStandIn.media(FacebookStandIn.VIDEO_CDN, "/v/clip.mp4", bytes, "video/mp4")
//   FacebookStandIn.page(FacebookStandIn.WWW, "/watch/videos/1/", sdUrl, hdUrl, ogImageUrl)
//       -> the page answers HTML with "playable_url":"<sd>" and "playable_url_quality_hd":"<hd>"
//          (JSON-escaped: "/" as "\/", "%" as "\u0025", as Facebook writes them) and a
//          <meta property="og:image" content="<image>">; a null link leaves its part out.
package standin;

public final class FacebookStandIn {
    public static final String WWW = "www.facebook.com";
    public static final String VIDEO_CDN = "video.xx.fbcdn.net";
    public static final String IMAGE_CDN = "scontent.xx.fbcdn.net";

    private FacebookStandIn() {
    }

    public static String media(String host, String path, byte[] bytes, String contentType) {
        StandInServer.put(host, path, 200, contentType, bytes);
        return StandInServer.url(host, path);
    }

    public static String page(String host, String path, String sdUrl, String hdUrl, String ogImageUrl) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Facebook</title>");
        if (ogImageUrl != null) {
            html.append("<meta property=\"og:image\" content=\"").append(ogImageUrl).append("\">");
        }
        html.append("</head><body><script type=\"application/json\">{\"video\":{");
        if (sdUrl != null) {
            html.append("\"playable_url\":\"").append(escape(sdUrl)).append("\",");
        }
        if (hdUrl != null) {
            html.append("\"playable_url_quality_hd\":\"").append(escape(hdUrl)).append("\",");
        }
        html.append("\"id\":\"1\"}}</script></body></html>");
        StandInServer.put(host, path, 200, "text/html; charset=utf-8", html.toString());
        return StandInServer.url(host, path);
    }

    private static String escape(String url) {
        return url.replace("/", "\\/").replace("%", "\\u0025");
    }
}
