package app.callback;

/**
 * Result of one Instagram API call (story tray or timeline page): the response, then done, or an
 * error.
 */
public interface StoryCallback<T> {
    void onSuccess(T response);

    void onDone();

    void onError(Throwable e);
}
