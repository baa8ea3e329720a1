/*
 * Shows the theme screen, whose button opens dialog_theme with dark as mode 0 and light as mode 1,
 * each handled by a ThemeDialogListener. applyTheme restarts the activity so that the saved choice
 * shows.
 */
package app.quiz;

import agexdev.zimsecgeography.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ThemeDialogListener;

/**
 * Offers the dark or the light theme in a dialog.
 */
public final class ThemeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_theme, container, false);
        rootView.findViewById(R.id.btn_choose_theme).setOnClickListener(view -> openChoiceDialog(
                R.layout.dialog_theme, ThemeDialogListener::new, R.id.btn_dark, R.id.btn_light));
        return rootView;
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    /** Recreates the activity, so that the saved theme takes effect. */
    public static void applyTheme(ThemeFragment fragment) {
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing is recreated then. On recreate,
        // MainActivity.onCreate reads the saved theme again.
        if (activity != null) {
            activity.recreate();
        }
    }
}
