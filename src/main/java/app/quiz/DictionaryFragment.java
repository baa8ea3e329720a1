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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.adapter.WordAdapter;
import app.dao.QuestionDao;
import app.model.Word;

/**
 * Lists every stored word in a scrolling list that filters as the user types.
 */
public final class DictionaryFragment extends BaseFragment {
    public QuizDB database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dict, container, false);
        MobileAds.initialize(this.getContext(), DictionaryAdInitListener.INSTANCE);
        View v = rootView.findViewById(R.id.adView);
        AdView adView = (AdView) v;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        f.s.f_2.a dbBuilder = f.i.b.f_2.u(this.requireContext(), QuizDB.class, this.requireContext().getString(R.string.database));
        // Queries below run on the main thread
        dbBuilder.h = true;
        this.database = (QuizDB) dbBuilder.b();
        // All rows of Word are read at once, on this thread, before the list is shown.
        QuestionDao dao = this.database.questionDao();
        f.s.h_2 query = f.s.h_2.c("SELECT * FROM Word", 0);
        dao.roomDatabase.b();
        Cursor cursor = f.s.l.b.c(dao.roomDatabase, query, false, null);
        ArrayList<Word> list;
        try {
            int idIndex = f.i.b.f_2.B(cursor, "id");
            int termIndex = f.i.b.f_2.B(cursor, "term");
            int infoIndex = f.i.b.f_2.B(cursor, "info");
            int imageIndex = f.i.b.f_2.B(cursor, "image");
            // getCount only presizes the list; moveToNext starts before the first row, so every
            // row is added.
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
            // Released even if reading a row throws.
            cursor.close();
            query.g();
        }
        // The same holder goes to the list and to SearchTextWatcher, so both see the adapter
        // stored in it.
        Ref.ObjectRef<WordAdapter> holder = new Ref.ObjectRef<>();
        Context context = this.getContext();
        // Without a context no adapter is made; the list stays empty and typing has no effect.
        if (context != null)
            holder.element = new WordAdapter(context, list);

        v = rootView.findViewById(R.id.recyclerview);
        RecyclerView recyclerview = (RecyclerView) v;
        Context recyclerContext = recyclerview.getContext();
        recyclerview.setLayoutManager(new LinearLayoutManager(recyclerContext));
        recyclerview.setAdapter(holder.element);
        View searchView = rootView.findViewById(R.id.edSearch);
        EditText searchField = (EditText) searchView;
        // Every edit in the search field filters the adapter set above.
        searchField.addTextChangedListener(new SearchTextWatcher(holder));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.database.close();
    }

    @Override
    public void clearFindViewByIdCache() {
    }
}
