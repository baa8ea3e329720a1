/*
 * Wraps the app's private shared preferences file and reads the theme and the premium flag, each
 * with a fallback when nothing is stored.
 */
package app.prefs;

import agexdev.zimsecgeography.R;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's "share_pref" preferences.
 */
public final class UserPrefs {
    public final SharedPreferences prefs;
    private final Context context;

    public UserPrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("share_pref", Context.MODE_PRIVATE);
    }

    /** The saved theme, or the light theme when none is saved. */
    public String getTheme() {
        // The default is the light theme's string, so MainActivity.savedTheme picks the light
        // style on a first start.
        return prefs.getString("theme", context.getString(R.string.theme_light));
    }

    /** Nothing in the app sets this flag. */
    public boolean isPremium() {
        return prefs.getBoolean("premium", false);
    }
}
