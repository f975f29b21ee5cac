/*
 * Plain holder for a file name, a storage path and a source URL, with no JSON mapping; all three
 * stay null until their setters run.
 */
package solmedor.story.reels.video.downloader.model;

public final class Downloadfile {

    private String filename;

    private String path;

    private String url;


    public final String getFilename() {
        return this.filename;
    }


    public final String getPath() {
        return this.path;
    }


    public final String getUrl() {
        return this.url;
    }


    public final void setFilename(String filename) {
        this.filename = filename;
    }


    public final void setPath(String path) {
        this.path = path;
    }


    public final void setUrl(String url) {
        this.url = url;
    }
}
