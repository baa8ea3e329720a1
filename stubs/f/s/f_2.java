package f.s;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for Room's database class (shrunk name f.s.f_2) over android.database.sqlite. Its
 * builder a opens the named database in the app's databases folder and, when the file does not
 * exist yet, creates it by running the asset databases/&lt;name&gt;.sql.
 */
public abstract class f_2 {
    private SQLiteDatabase sqlite;
    private boolean allowMainThreadQueries;

    /** Room's assertNotMainThread. */
    public void b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /** Closes the database. */
    public void close() {
        sqlite.close();
    }

    /** Runs the query with its bound values; used by f.s.l.b. */
    public Cursor query(h_2 query, CancellationSignal signal) {
        return sqlite.rawQueryWithFactory((db, driver, table, program) -> {
            for (int index = 0; index < query.values.length; index++) {
                program.bindLong(index + 1, query.values[index]);
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null, signal);
    }

    /** Room's database builder. */
    public static class a {
        private final Context context;
        private final Class<? extends f_2> type;
        private final String name;
        /** allowMainThreadQueries */
        public boolean h;

        public a(Context context, Class<? extends f_2> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public f_2 b() {
            f_2 database;
            try {
                database = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type, e);
            }
            File file = context.getDatabasePath(name);
            boolean created = !file.exists();
            file.getParentFile().mkdirs();
            database.sqlite = SQLiteDatabase.openOrCreateDatabase(file, null);
            database.allowMainThreadQueries = h;
            if (created) {
                try (InputStream in = context.getAssets().open("databases/" + name + ".sql")) {
                    Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*(\\n|$)");
                    database.sqlite.beginTransaction();
                    try {
                        while (statements.hasNext()) {
                            String statement = statements.next().trim();
                            if (!statement.isEmpty()) {
                                database.sqlite.execSQL(statement);
                            }
                        }
                        database.sqlite.setTransactionSuccessful();
                    } finally {
                        database.sqlite.endTransaction();
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read the script of " + name, e);
                }
            }
            return database;
        }
    }
}
