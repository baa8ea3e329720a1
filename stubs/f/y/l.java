package f.y;

import android.content.Context;

/** Stand-in for the ad service's start (shrunk name f.y.l): nothing is fetched. */
public final class l {
    public static void l(Context context, g.e.b.a.a.w.c_2 listener) {
        listener.a(new g.e.b.a.a.w.b());
    }
}
