/*
 * Provides one shared no-op callback that the definition screen hands to the ads SDK's initialize
 * call, so initialization goes ahead with no follow-up work.
 */
package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DefinitionAdInitListener implements OnInitializationCompleteListener {
    public static final DefinitionAdInitListener INSTANCE = new DefinitionAdInitListener();

    // The initialization result is ignored
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
