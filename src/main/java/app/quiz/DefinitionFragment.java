/*
 * Shows one dictionary entry: its term, its explanation and, when flagged, a picture bundled with
 * the app. onCreateView inflates the layout, starts a banner ad and opens the Room database with
 * main-thread queries allowed. It then looks up the Word whose id arrives in the ScreenArgs stored
 * under "FRAGMENT_KEY". The row fills the two text views, and an image value of "yes" makes the
 * image view visible and loads a PNG from the assets named after the term. The database opened
 * here is held in a field and closed in onDestroyView, so each created view pairs one open with
 * one close.
 */
package app.quiz;

import agexdev.zimsecgeography.R;
import agexdev.zimsecgeography.database.QuizDB;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import app.args.ScreenArgs;
import app.dao.QuestionDao;
import app.model.Word;

public final class DefinitionFragment extends BaseFragment {

    /**
     * Bound from the layout in onCreateView: imageView to img_dict, termView to infTv1, infoView
     * to infTv2; each is null until then.
     */
    public ImageView imageView;
    public TextView termView;
    public TextView infoView;
    /**
     * Built anew on every onCreateView and closed in onDestroyView; null until onCreateView
     * reaches the build step.
     */
    public QuizDB database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_viewdef, container, false);
        // The ads SDK is initialized each time the view is created, before the banner request is
        // sent.
        MobileAds.initialize(this.getContext(), DefinitionAdInitListener.INSTANCE);
        AdView adView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The file name comes from a string resource that the dictionary and flashcard screens
        // also use, so all three open the same database file.
        RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(this.requireContext(), QuizDB.class, this.requireContext().getString(R.string.database));
        // Queries below run on the main thread
        dbBuilder.allowMainThreadQueries();
        this.database = dbBuilder.build();
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        } else {
            // The arguments must carry a ScreenArgs parcelable under this key; a missing bundle or
            // a missing key both throw, so the caller has to set both before showing the fragment.
            ScreenArgs data = arguments.getParcelable("FRAGMENT_KEY");
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int wordId = data.itemId;
            View found = rootView.findViewById(R.id.infTv1);
            Intrinsics.checkExpressionValueIsNotNull(found, "rootView.findViewById(R.id.infTv1)");
            this.termView = (TextView) found;
            found = rootView.findViewById(R.id.infTv2);
            Intrinsics.checkExpressionValueIsNotNull(found, "rootView.findViewById(R.id.infTv2)");
            this.infoView = (TextView) found;
            found = rootView.findViewById(R.id.img_dict);
            Intrinsics.checkExpressionValueIsNotNull(found, "rootView.findViewById(R.id.img_dict)");
            this.imageView = (ImageView) found;
            QuizDB db = this.database;
            if (db == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            QuestionDao dao = db.questionDao();
            // One bind slot is reserved, and bindLong fills slot 1 because SQLite positions start
            // at 1; for itemId 12 the query matches the Word with id 12.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Word WHERE id =?", 1);
            query.bindLong(1, wordId);
            dao.roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(dao.roomDatabase, query, false, null);
            Word wd;
            try {
                // Looking columns up by name throws if any of the four is absent, which ties this
                // code to the Word table's column names.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int termIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term");
                int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                // Only the first matching row is read; when no row matches, wd stays null.
                if (cursor.moveToFirst()) {
                    wd = new Word();
                    wd.id = cursor.getInt(idIndex);
                    wd.term = cursor.getString(termIndex);
                    wd.info = cursor.getString(infoIndex);
                    wd.image = cursor.getString(imageIndex);
                } else {
                    wd = null;
                }
            } finally {
                // The cursor is closed and the query returned to Room's pool on every path,
                // including when a column lookup throws.
                cursor.close();
                query.release();
            }
            TextView termText = this.termView;
            if (termText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infTv1");
                throw null;
            } else {
                termText.setText(wd.term);
                TextView infoText = this.infoView;
                if (infoText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infTv2");
                    throw null;
                } else {
                    infoText.setText(wd.info);
                    // An exact, case-sensitive match: null, "Yes" or "no" all leave the image view
                    // as the layout defines it.
                    if (Intrinsics.areEqual(wd.image, "yes")) {
                        ImageView visibleImage = this.imageView;
                        if (visibleImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgDict");
                            throw null;
                        } else {
                            visibleImage.setVisibility(View.VISIBLE);
                            ImageView targetImage = this.imageView;
                            if (targetImage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgDict");
                                throw null;
                            } else {
                                // Word images are bundled as assets named after the term
                                String fileName = "databases/" + wd.term + ".png";
                                Context context = this.requireContext();
                                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                                AssetManager assetManager = context.getAssets();
                                Bitmap image;
                                try {
                                    // For the term "Oxbow lake" this opens "databases/Oxbow
                                    // lake.png"; the term is used as stored, with its spaces and
                                    // case kept.
                                    InputStream stream = assetManager.open(fileName);
                                    Intrinsics.checkExpressionValueIsNotNull(stream, "assetManager.open(fileName)");
                                    image = BitmapFactory.decodeStream(stream);
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    image = null;
                                }

                                targetImage.setImageBitmap(image);
                            }
                        }
                    }

                    return rootView;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance built in onCreateView; the next onCreateView builds a new one.
        this.database.close();
    }

    @Override
    public void clearFindViewByIdCache() {
    }
}
