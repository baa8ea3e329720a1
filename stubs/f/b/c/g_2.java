package f.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for appcompat's AlertDialog (shrunk name f.b.c.g_2) over android.app.AlertDialog. */
public final class g_2 {

    /** The builder's params. */
    public static final class b {
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean l = true;
    }

    /** The builder; b() shows the dialog. */
    public static final class a {
        public final b a = new b();
        private final Context context;
        private final int theme;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public AlertDialog b() {
            AlertDialog dialog = new AlertDialog.Builder(context, theme)
                    .setIcon(a.c)
                    .setTitle(a.e)
                    .setMessage(a.g)
                    .setPositiveButton(a.h, a.i)
                    .setNegativeButton(a.j, a.k)
                    .setCancelable(a.l)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
