/*
 * Lists every dictionary word and narrows the list as the user types. onCreateView starts a banner
 * ad, opens the shared Room database with main-thread queries allowed and reads all Word rows into
 * a list. The list goes to a WordAdapter shown in a vertical RecyclerView. The adapter sits in a
 * Ref.ObjectRef shared with a SearchTextWatcher on the search field, which filters through it on
 * each change. The database is closed again in onDestroyView.
 */
package app.quiz;

import agexdev.zimsecgeography.R;
import agexdev.zimsecgeography.database.QuizDB;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.adapter.WordAdapter;
import app.dao.QuestionDao;
import app.model.Word;

public final class DictionaryFragment extends BaseFragment {
    /**
     * Built in onCreateView and closed in onDestroyView.
     */
    public QuizDB database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dict, container, false);
        MobileAds.initialize(this.getContext(), DictionaryAdInitListener.INSTANCE);
        AdView adView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(this.requireContext(), QuizDB.class, this.requireContext().getString(R.string.database));
        // Queries below run on the main thread
        dbBuilder.allowMainThreadQueries();
        this.database = dbBuilder.build();
        QuestionDao dao = this.database.questionDao();
        // No ORDER BY is given, so the list follows whatever order SQLite returns the rows in.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Word", 0);
        dao.roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.roomDatabase, query, false, null);
        ArrayList<Word> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int termIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term");
            int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            // Presized from the row count; an empty table yields an empty list and an adapter with
            // no items.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Word word = new Word();
                word.id = cursor.getInt(idIndex);
                word.term = cursor.getString(termIndex);
                word.info = cursor.getString(infoIndex);
                word.image = cursor.getString(imageIndex);
                list.add(word);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The holder lets the watcher reach the adapter later. It stays null when getContext()
        // returns null, and then the RecyclerView gets no adapter and the watcher skips filtering.
        Ref.ObjectRef<WordAdapter> holder = new Ref.ObjectRef<>();
        Context context = this.getContext();
        if (context != null)
            holder.element = new WordAdapter(context, list);

        RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(recyclerview.getContext()));
        recyclerview.setAdapter(holder.element);
        EditText searchField = rootView.findViewById(R.id.edSearch);
        searchField.addTextChangedListener(new SearchTextWatcher(holder));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the database opened by this view's onCreateView.
        this.database.close();
    }

    @Override
    public void clearFindViewByIdCache() {
    }
}
