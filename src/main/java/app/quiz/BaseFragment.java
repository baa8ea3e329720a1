package app.quiz;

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
}
