/*
 * Logs the user out on InstagramClient's current activity, clearing the saved login and showing
 * the login dialog; posted for login_required responses.
 */
package app.instagram;

public final class LoginRequiredRunnable implements Runnable {
    public final InstagramClient client;

    public LoginRequiredRunnable(InstagramClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        InstagramClient.logout(this.client, InstagramClient.currentActivity);
    }
}
