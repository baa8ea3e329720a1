package f.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core's ContextCompat (shrunk name f.i.c.a). */
public final class a {
    /** getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
