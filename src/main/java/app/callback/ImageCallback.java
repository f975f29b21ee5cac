package app.callback;

/**
 * What SaveDialog's save button runs.
 */
public interface ImageCallback {
    void onSave();
}
