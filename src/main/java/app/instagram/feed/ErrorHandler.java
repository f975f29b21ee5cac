package app.instagram.feed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The shared error listener of the cookie requests whose failures need no answer: it logs them.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public static final ErrorHandler instance = new ErrorHandler();
    public static final ErrorHandler INSTANCE = instance;

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
