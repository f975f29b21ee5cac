/*
 * Looks up each given tag with the tag search URL and turns every entry of the reply's results
 * array into a TMHashTagModel in one shared list. After each tag it posts that list to the owner's
 * callback on the main looper. run() blocks on each fetch and on a 2 second pause, so it belongs
 * on a worker thread.
 */
package app.downloads;

import solmedor.story.reels.video.downloader.model.TMHashTagModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HashTagSearchTask implements Runnable {
    public final List<String> tags;
    /**
     * Grows across all tags and is never cleared here, so each callback gets every result so far,
     * as the same list object.
     */
    public final ArrayList<TMHashTagModel> results;
    public final TagSearchController owner;

    public HashTagSearchTask(TagSearchController owner, List<String> list, ArrayList<TMHashTagModel> results) {
        this.owner = owner;
        this.tags = list;
        this.results = results;
    }

    @Override
    public final void run() {
        for (String tag : this.tags) {
            // Null entries are skipped without a request.
            if (tag != null) {
                // Strip '#' and spaces before building the search query
                tag = tag.replaceAll("#", "");
                tag = tag.replaceAll(" ", "");
                // For example "#city life" becomes "citylife", so the query ends in q=citylife.
                String url = "https://i.instagram.com/api/v1/tags/search?q=" + tag;
                try {
                    // If parsing fails partway through the array, the entries added before the
                    // failure stay in results, but no callback is posted for that tag.
                    JSONArray jsonArray = new JSONObject(this.owner.api.fetch(url).string()).getJSONArray("results");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        this.results.add(new TMHashTagModel(jsonObject.getString("name"), jsonObject.getInt("media_count")));
                    }
                    this.owner.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            HashTagSearchTask task = HashTagSearchTask.this;
                            task.owner.callback.onTagsLoaded(task.results);
                        }
                    });
                    // The 2 second pause follows only a tag whose request and parse succeeded; a
                    // failure goes straight to the next tag.
                    Thread.sleep(2000);
                } catch (InterruptedException | JSONException | IOException e) {
                    // A failed request or a reply that is not the expected JSON is only logged,
                    // and the loop goes on with the next tag. An interrupt ends the search.
                    e.printStackTrace();
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }
}
