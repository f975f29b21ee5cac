/*
 * Wraps the private preferences file InstaPro behind a lazily made shared instance. Reads return
 * false or an empty string for missing keys, and every write uses apply, which returns before the
 * value reaches disk.
 */
package app.downloads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsManager {
    public static PrefsManager instance;
    public SharedPreferences prefs;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences("InstaPro", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context opens the file; later calls return that same instance and
     * ignore their argument.
     */
    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public final Boolean isFbLogin() {
        return this.prefs.getBoolean("Is_FbLogin", false);
    }

    public final String getString(String key) {
        String sttr = prefs.getString(key, "");
        return sttr;
    }

    public final void putBoolean2(String str, Boolean bool) {
        this.prefs.edit().putBoolean(str, bool).apply();
    }

    public final void putString2(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }

    public final void putString(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }

    public final void putBoolean(String str, Boolean bool) {
        this.prefs.edit().putBoolean(str, bool).apply();
    }
}
