package app.loading;

/**
 * Whether a list finished loading with items.
 */
public final class Loader {
    public boolean loaded;

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
