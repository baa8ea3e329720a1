package f.s.l;

import android.database.Cursor;
import android.os.CancellationSignal;

import f.s.f_2;
import f.s.h_2;

/** Stand-in for Room's DBUtil (shrunk name f.s.l.b). */
public final class b {
    /** query: the cursor of the query on the database */
    public static Cursor c(f_2 database, h_2 query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }
}
