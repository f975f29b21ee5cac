/*
 * Turns a post's "graphql" JSON into the app's models without throwing on absent keys. media()
 * narrows the root to shortcode_media, parseOwner reads the owner block, and parseUserDetail
 * combines owner, like and comment counts, the first caption and the media list into one
 * UserDetailModel. No fields are kept between calls, so one instance can parse any number of
 * posts.
 */
package app.parser;

import org.json.JSONArray;
import org.json.JSONObject;

import solmedor.story.reels.video.downloader.model.UserDetailModel;
import solmedor.story.reels.video.downloader.model.UserMediaModel;

/**
 * Reads the "graphql" object of a post page: {"shortcode_media": {shortcode, owner{...},
 * edge_media_preview_like{count}, edge_media_to_comment{count}, edge_media_to_caption{edges[0].node.text},
 * is_video, video_url, display_url, edge_sidecar_to_children{edges[].node}}}.
 */
public final class GraphqlMediaParser {

    public static final class Owner {
        public String username;
        public String fullName;
        public String profilePic;
        public boolean isPrivate;
    }

    /**
     * A null root and a missing shortcode_media both become an empty JSONObject, so later opt
     * calls return their defaults instead of throwing.
     */
    private static JSONObject media(JSONObject graphql) {
        return graphql == null ? new JSONObject() : graphql.optJSONObject("shortcode_media") == null ? new JSONObject() : graphql.optJSONObject("shortcode_media");
    }

    public Owner parseOwner(JSONObject graphql) {
        JSONObject owner = media(graphql).optJSONObject("owner");
        // When there is no owner block, the fields keep their defaults: null names and isPrivate
        // false.
        Owner result = new Owner();
        if (owner != null) {
            result.username = owner.optString("username");
            result.fullName = owner.optString("full_name");
            result.profilePic = owner.optString("profile_pic_url");
            result.isPrivate = owner.optBoolean("is_private");
        }
        return result;
    }

    /** Whether the post carries any media to show. */
    public boolean hasMediaList(JSONObject graphql) {
        JSONObject media = media(graphql);
        // True if either the single-media key or the carousel key is present; it does not check
        // that the carousel has any edges.
        return media.has("display_url") || media.has("edge_sidecar_to_children");
    }

    public UserDetailModel parseUserDetail(JSONObject graphql) {
        JSONObject media = media(graphql);
        Owner owner = parseOwner(graphql);
        UserDetailModel model = new UserDetailModel();
        model.setId(media.optString("shortcode", null));
        model.setUserName(owner.username);
        model.setFullName(owner.fullName);
        model.setProfilePic(owner.profilePic);
        model.setTotalLikes(String.valueOf(count(media, "edge_media_preview_like")));
        model.setTotalComments(String.valueOf(count(media, "edge_media_to_comment")));
        // Only the first caption edge is read. A missing caption object or an empty edges array
        // gives "".
        JSONArray captions = media.optJSONObject("edge_media_to_caption") == null ? null : media.optJSONObject("edge_media_to_caption").optJSONArray("edges");
        model.setCaption(captions != null && captions.length() > 0 ? captions.optJSONObject(0).optJSONObject("node").optString("text") : "");
        JSONObject sidecar = media.optJSONObject("edge_sidecar_to_children");
        JSONArray children = sidecar == null ? null : sidecar.optJSONArray("edges");
        // A carousel takes precedence: each child node becomes one entry and the top-level
        // display_url is not added, so a 3-item carousel yields 3 entries. Without carousel edges,
        // the root counts as the single media, and with neither the list stays empty.
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                model.getUserMediaModelList().add(mediaOf(children.optJSONObject(i).optJSONObject("node")));
            }
        } else if (media.has("display_url")) {
            model.getUserMediaModelList().add(mediaOf(media));
        }
        return model;
    }

    /**
     * A missing edge object counts as 0. For example, {"edge_media_preview_like":{"count":12}}
     * gives 12, and an absent key gives "0" in the model.
     */
    private static int count(JSONObject media, String edge) {
        JSONObject object = media.optJSONObject(edge);
        return object == null ? 0 : object.optInt("count");
    }

    private static UserMediaModel mediaOf(JSONObject node) {
        UserMediaModel model = new UserMediaModel();
        model.setVideo(node.optBoolean("is_video"));
        model.setDisplayUrl(node.optString("display_url"));
        // A video downloads from video_url and keeps display_url as its picture, while an image
        // uses display_url for both.
        model.setMediaUrl(model.isVideo() ? node.optString("video_url") : node.optString("display_url"));
        return model;
    }
}
