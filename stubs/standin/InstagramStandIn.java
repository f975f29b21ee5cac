// Stand-in for Instagram's web and API answers (www.instagram.com, i.instagram.com, the media CDN):
// builds, from the data a test or the start example gives, the JSON shapes the app reads and
// registers them on the stand-in server (standin.StandInServer; the host setting is described
// there). Nothing is canned: each answer is made of the given users, posts, stories and bytes.
//
//   JSONObject u = InstagramStandIn.user("1001", "alice", "Alice A", picUrl)
//   String url   = InstagramStandIn.media("/v/p1.jpg", bytes, "image/jpeg")  -> https://scontent.cdninstagram.com/v/p1.jpg
//   JSONObject m = InstagramStandIn.image("11", url) | video("12", thumbUrl, videoUrl)
//   InstagramStandIn.post("p", "CODE", u, "caption", likes, comments, m1, m2)
//       -> www.instagram.com/p/CODE/ answers {"items":[{code, caption{text}, user, like_count,
//          comment_count, carousel_media[...] or the one media's fields}]} (the "?__a=1&__d=dis" query is ignored)
//   InstagramStandIn.story(u, m1, m2)   (media made with image()/video(); their id is the story pk)
//       -> i.instagram.com/api/v1/feed/user/<u.pk>/reel_media/ answers {"items":[...], "user":u}
//       -> www.instagram.com/stories/<username>/<pk> answers {"user":{"id":"<u.pk>"}} for each item
//   InstagramStandIn.error(host, path, status, "login_required")  -> {"message":..., "status":"fail"}
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstagramStandIn {
    public static final String WWW = "www.instagram.com";
    public static final String API = "i.instagram.com";
    public static final String CDN = "scontent.cdninstagram.com";

    private InstagramStandIn() {
    }

    public static JSONObject user(String pk, String username, String fullName, String profilePicUrl) {
        try {
            return new JSONObject().put("pk", pk).put("id", pk).put("username", username)
                    .put("full_name", fullName).put("profile_pic_url", profilePicUrl);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String media(String path, byte[] bytes, String contentType) {
        StandInServer.put(CDN, path, 200, contentType, bytes);
        return StandInServer.url(CDN, path);
    }

    public static JSONObject image(String id, String imageUrl) {
        try {
            JSONObject candidate = new JSONObject().put("url", imageUrl).put("width", 1080).put("height", 1080);
            return new JSONObject().put("id", id).put("pk", id).put("media_type", 1)
                    .put("image_versions2", new JSONObject().put("candidates", new JSONArray().put(candidate)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static JSONObject video(String id, String thumbUrl, String videoUrl) {
        try {
            return image(id, thumbUrl).put("media_type", 2)
                    .put("video_versions", new JSONArray().put(new JSONObject().put("url", videoUrl)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** kind is the link's first path segment: "p", "reel" or "tv". comments may be null (no comment_count). */
    public static JSONObject post(String kind, String code, JSONObject user, String caption, int likes, Integer comments, JSONObject... media) {
        try {
            JSONObject item = media.length == 1 ? new JSONObject(media[0].toString()) : new JSONObject();
            if (media.length > 1) {
                JSONArray carousel = new JSONArray();
                for (JSONObject m : media) {
                    carousel.put(m);
                }
                item.put("carousel_media", carousel).put("media_type", 8);
            }
            item.put("code", code).put("user", user).put("like_count", likes)
                    .put("caption", caption == null ? JSONObject.NULL : new JSONObject().put("text", caption));
            if (comments != null) {
                item.put("comment_count", comments.intValue());
            }
            StandInServer.put(WWW, "/" + kind + "/" + code + "/", 200, "application/json",
                    new JSONObject().put("items", new JSONArray().put(item)).toString());
            return item;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void story(JSONObject user, JSONObject... media) {
        try {
            String pk = user.getString("pk");
            JSONArray items = new JSONArray();
            for (JSONObject m : media) {
                JSONObject item = new JSONObject(m.toString()).put("user", user);
                item.put("id", m.getString("pk") + "_" + pk);
                items.put(item);
                StandInServer.put(WWW, "/stories/" + user.getString("username") + "/" + m.getString("pk"), 200,
                        "application/json", new JSONObject().put("user", new JSONObject().put("id", pk)).toString());
            }
            StandInServer.put(API, "/api/v1/feed/user/" + pk + "/reel_media/", 200, "application/json",
                    new JSONObject().put("items", items).put("user", user).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void error(String host, String path, int status, String message) {
        try {
            StandInServer.put(host, path, status, "application/json",
                    new JSONObject().put("message", message).put("status", "fail").toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
