/*
 * Stores a chosen theme name in the private SharedPreferences file "share_pref" under the key
 * "theme", dismisses the dialog, then calls ThemeFragment.applyTheme. The stored string comes from
 * the theme_dark or theme_light resource, read through the fragment. SharedPreferences.apply()
 * updates the in-memory values at once and writes to disk in the background. So the new value is
 * already visible in memory by the time applyTheme runs.
 */
package unnamed;

import agexdev.zimsecgeography.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.quiz.ThemeFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogListener implements View.OnClickListener {
  /**
   * Any value other than 0 or 1 reaches the default branch and throws a NullPointerException.
   */
  public final int mode;
  public final Object host;
  public final Object dialog;

  public ThemeDialogListener(int mode, Object host, Object dialog) {
    this.mode = mode;
    this.host = host;
    this.dialog = dialog;
  }

  // Mode 0 stores the dark theme, mode 1 the light theme.
  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        Context it1 = ((ThemeFragment) host).getContext();
        // With no attached context nothing is saved, but the dialog is still dismissed and
        // applyTheme still runs.
        if (it1 != null) {
          // Each Intrinsics check throws with its quoted text if the value is null.
          Intrinsics.checkExpressionValueIsNotNull(it1, "it1");
          SharedPreferences sharedPref = it1.getSharedPreferences("share_pref", Context.MODE_PRIVATE);
          Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context.getSharedPreferences(\"share_pref\", 0)");
          Intrinsics.checkExpressionValueIsNotNull(FirebaseAnalytics.getInstance(it1), "FirebaseAnalytics.getInstance(context)");
          String theme = ((ThemeFragment) host).getString(R.string.theme_dark);
          Intrinsics.checkExpressionValueIsNotNull(theme, "getString(R.string.theme_dark)");
          SharedPreferences.Editor editor = sharedPref.edit();
          editor.putString("theme", theme);
          editor.apply();
        }
        ((Dialog) dialog).dismiss();
        // Runs after both the preference write and the dismiss, so the stored theme is already in
        // memory when applyTheme is called.
        ThemeFragment.applyTheme((ThemeFragment) host);
        return;
      case 1:
        // Mirrors mode 0 step for step, storing the light theme string instead.
        Context it11 = ((ThemeFragment) host).getContext();
        if (it11 != null) {
          Intrinsics.checkExpressionValueIsNotNull(it11, "it1");
          SharedPreferences sharedPref1 = it11.getSharedPreferences("share_pref", Context.MODE_PRIVATE);
          Intrinsics.checkExpressionValueIsNotNull(sharedPref1, "context.getSharedPreferences(\"share_pref\", 0)");
          Intrinsics.checkExpressionValueIsNotNull(FirebaseAnalytics.getInstance(it11), "FirebaseAnalytics.getInstance(context)");
          String theme1 = ((ThemeFragment) host).getString(R.string.theme_light);
          Intrinsics.checkExpressionValueIsNotNull(theme1, "getString(R.string.theme_light)");
          SharedPreferences.Editor editor1 = sharedPref1.edit();
          editor1.putString("theme", theme1);
          editor1.apply();
        }
        ((Dialog) dialog).dismiss();
        ThemeFragment.applyTheme((ThemeFragment) host);
        return;
      default:
        throw null;
    }
  }
}
