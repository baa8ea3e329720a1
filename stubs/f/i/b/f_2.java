package f.i.b;

import android.content.Context;
import android.database.Cursor;

/** Stand-in for Room's static helpers (shrunk name f.i.b.f_2). */
public final class f_2 {
    /** Room.databaseBuilder */
    public static f.s.f_2.a u(Context context, Class<? extends f.s.f_2> type, String name) {
        return new f.s.f_2.a(context, type, name);
    }

    /** getColumnIndexOrThrow: throws IllegalArgumentException for a missing column */
    public static int B(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
