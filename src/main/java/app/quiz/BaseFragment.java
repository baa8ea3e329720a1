package app.quiz;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Maps the shrunk Fragment members that the fragments use onto android.app.Fragment.
 */
public abstract class BaseFragment extends Fragment {

    /** The arguments bundle. */
    public Bundle g_4;

    /** onCreateView */
    public abstract View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** onDestroyView */
    public void N() {
        clearFindViewByIdCache();
    }

    public abstract void clearFindViewByIdCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        N();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.g_4 = args;
    }

    public Context k() {
        return getContext();
    }

    public Context f0() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public String y(int id) {
        return getString(id);
    }

    public Resources t() {
        return getResources();
    }

    /** Makes the click listener of a dialog's choice: mode is the choice's position. */
    public interface ChoiceListener {
        View.OnClickListener create(int mode, Object host, Object dialog);
    }

    /** Shows a dialog with the layout; the choice buttons, in order, get modes 0, 1, ... */
    void openChoiceDialog(int layout, ChoiceListener listener, int... choices) {
        Dialog dialog = new Dialog(this.f0());
        dialog.setContentView(layout);
        for (int mode = 0; mode < choices.length; mode++) {
            dialog.findViewById(choices[mode]).setOnClickListener(listener.create(mode, this, dialog));
        }
        dialog.show();
    }
}
