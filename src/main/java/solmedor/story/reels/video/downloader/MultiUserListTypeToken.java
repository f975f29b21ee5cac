/*
 * Subclass of Gson's TypeToken that carries the ArrayList<MultiUserModel> type, so fromJson can
 * rebuild the saved multi-user list.
 */
package solmedor.story.reels.video.downloader;

import solmedor.story.reels.video.downloader.model.MultiUserModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class MultiUserListTypeToken extends TypeToken<ArrayList<MultiUserModel>> {
    MultiUserListTypeToken() {
    }
}
