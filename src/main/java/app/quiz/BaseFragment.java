/*
 * Gives every screen a hook that drops cached views when its view is destroyed, plus a dialog
 * helper. openChoiceDialog asks a ChoiceListener factory for each choice button's listener and
 * passes the choice's position as the mode.
 */
package app.quiz;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

/**
 * The app's screens: android.app.Fragment with androidx's requireContext and the choice dialog
 * that the quiz menu and the theme screen share.
 */
public abstract class BaseFragment extends Fragment {

    public abstract void clearFindViewByIdCache();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, so subclasses clear their caches once the view is already gone.
        clearFindViewByIdCache();
    }

    /** The context, or IllegalStateException when the fragment is not attached. */
    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** Makes the click listener of a dialog's choice: mode is the choice's position. */
    public interface ChoiceListener {
        /**
         * Matches a three-argument constructor reference such as QuizStartListener::new, which
         * receives the mode, this fragment and the dialog.
         */
        View.OnClickListener create(int mode, Object host, Object dialog);
    }

    /** Shows a dialog with the layout; the choice buttons, in order, get modes 0, 1, ... */
    void openChoiceDialog(int layout, ChoiceListener listener, int... choices) {
        Dialog dialog = new Dialog(this.requireContext());
        dialog.setContentView(layout);
        for (int mode = 0; mode < choices.length; mode++) {
            // Each id must exist in the layout; otherwise findViewById gives null and this line
            // throws.
            dialog.findViewById(choices[mode]).setOnClickListener(listener.create(mode, this, dialog));
        }
        dialog.show();
    }
}
