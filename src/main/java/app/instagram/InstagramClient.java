/*
 * Builds the shared Retrofit instance for Instagram requests and watches every response for
 * session problems. The constructor assembles an OkHttp client with one-minute timeouts, a
 * response-inspecting interceptor and a basic logging interceptor, and builds Retrofit only if
 * none exists yet. The interceptor reads bodies with peekBody and, by status code and JSON
 * message, posts a rate-limit dialog, a checkpoint toast or a logout onto the UI thread of the
 * static currentActivity. Callers must set currentActivity before a request so those runnables
 * have an activity to use.
 */
package app.instagram;

import android.app.Activity;

import app.downloads.PrefsManager;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class InstagramClient {
    /**
     * Created when the class loads, so the constructor runs here once and fills the static
     * retrofit field.
     */
    public static final InstagramClient instance = new InstagramClient();
    /**
     * Static and built only once; a second InstagramClient would build its own OkHttp client but
     * keep using the first one's Retrofit.
     */
    public static Retrofit retrofit;
    /**
     * Shared target for every UI runnable posted by the interceptor and by logout; StoryRepository
     * assigns it, and runnables read it only when they run.
     */
    public static Activity currentActivity;

    public InstagramClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "unit");
        client.connectTimeout(1, TimeUnit.MINUTES);
        client.readTimeout(1, TimeUnit.MINUTES);
        client.writeTimeout(1, TimeUnit.MINUTES);
        // Application interceptor that passes the request through unchanged and only inspects or
        // rebuilds the response.
        Interceptor httpclient = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                InstagramClient instagramClient = InstagramClient.this;
                Objects.requireNonNull(instagramClient);
                Response originalResponse = null;
                try {
                    Request httpRequest = chain.request();
                    originalResponse = chain.proceed(httpRequest);
                    Objects.toString(originalResponse);
                    int code = originalResponse.code();

                    // On 200 the body is parsed as a JSON object and re-serialized into a new body
                    // with the same content type; if it is not a JSON object the exception is
                    // printed and the untouched response is returned at the end.
                    if (code == 200) {
                        try {
                            originalResponse.toString();
                            // peekBody reads a copy without consuming the real body, which is why
                            // the response can still be rebuilt or returned afterwards.
                            JSONObject responseJson = new JSONObject(originalResponse.peekBody(Long.MAX_VALUE).string());
                            Response.Builder newBuilder = originalResponse.newBuilder();
                            newBuilder.body(ResponseBody.create(originalResponse.body().contentType(), String.valueOf(responseJson)));
                            return newBuilder.build();  // Return the new response with a modified body
                        } catch (Exception e) {
                            e.getMessage();
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Status 429 posts the rate-limit dialog; any other error status has
                            // its JSON message checked, and a message containing
                            // checkpoint_required posts the toast and logout.
                            if (code == 429) {
                                currentActivity.runOnUiThread(new RateLimitRunnable());
                            } else {
                                if (new JSONObject(originalResponse.peekBody(Long.MAX_VALUE).string()).getString("message").contains("checkpoint_required")) {
                                    currentActivity.runOnUiThread(new CheckpointRunnable(instagramClient));
                                }
                                new JSONObject(originalResponse.peekBody(Long.MAX_VALUE).string()).getString("message");
                            }
                        } catch (Exception e) {
                            // A non-429 error body that is not JSON or has no message is
                            // passed on unchanged.
                            e.getMessage();
                            return originalResponse;
                        }
                        // Reached by every non-200 response that got past the block above,
                        // including 429; a message exactly equal to login_required logs out, and
                        // an unparsable body here is only printed.
                        try {
                            if (new JSONObject(originalResponse.peekBody(Long.MAX_VALUE).string()).getString("message").equals("login_required")) {
                                currentActivity.runOnUiThread(new LoginRequiredRunnable(instagramClient));
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            e.printStackTrace();
                        }
                        return originalResponse;
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    e.getMessage();
                }
                Objects.toString(originalResponse);
                return originalResponse;
            }
        };
        // Added first, so it runs outside the logging interceptor, which therefore logs the raw
        // response before this one rebuilds the body.
        client.addInterceptor(httpclient);
        client.addInterceptor(httpLoggingInterceptor);
        OkHttpClient builtClient = client.build();

        // Only the first constructed client's OkHttp instance is wired into Retrofit; the base URL
        // is overridden by the @Url arguments of InstagramApi.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().client(builtClient).baseUrl("https://www.instagram.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        Objects.toString(retrofit);
    }

    /**
     * Each call makes a new proxy from the shared Retrofit, which the eagerly created instance has
     * already built.
     */
    public InstagramApi createApi() {
        return retrofit.create(InstagramApi.class);
    }

    /**
     * Blanks the saved cookie, csrf, session id, user id, username and full name, marks the user
     * as not logged in, then shows the login dialog on the given activity's UI thread; the client
     * argument is only null-checked.
     */
    public static void logout(InstagramClient client, Activity activity) {
        Objects.requireNonNull(client);
        PrefsManager.getInstance(activity).putString2("Cookies","");
        PrefsManager.getInstance(activity).putString2("csrf","");
        PrefsManager.getInstance(activity).putString2("session_id","");
        PrefsManager.getInstance(activity).putString2("user_id","");
        PrefsManager.getInstance(activity).putBoolean2("IsInstaLogin",Boolean.FALSE);
        PrefsManager.getInstance(activity).putString2("Username","");
        PrefsManager.getInstance(activity).putString2("Fullname","");
        activity.runOnUiThread(new LoginDialogRunnable(activity));
    }

}
