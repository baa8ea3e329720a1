/*
 * Provides one shared no-op callback that the dictionary screen hands to the ads SDK's initialize
 * call, so initialization goes ahead with no follow-up work.
 */
package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DictionaryAdInitListener implements OnInitializationCompleteListener {
    public static final DictionaryAdInitListener INSTANCE = new DictionaryAdInitListener();

    // The initialization result is ignored
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
