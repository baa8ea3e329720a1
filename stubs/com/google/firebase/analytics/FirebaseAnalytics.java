package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics: nothing is sent. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /**
     * The context is ignored here, unlike Firebase's getInstance, which uses it.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
