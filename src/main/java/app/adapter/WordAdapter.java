/*
 * Backs the dictionary list. words holds every word and shown holds the current subset; WordFilter
 * replaces shown with the words whose term matches the typed text and then notifies the list.
 * Binding a row sets a click that opens DefinitionFragment for that word's id through
 * MainActivity.showFragment.
 */
package app.adapter;

import agexdev.zimsecgeography.R;
import agexdev.zimsecgeography.activities.MainActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.args.ScreenArgs;
import app.model.Word;
import app.quiz.DefinitionFragment;

/**
 * Lists the words by term; tapping one opens its definition.
 */
public final class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordHolder> {
    private final Context context;
    private final ArrayList<Word> words;
    /**
     * Starts as the same list as words; WordFilter swaps in a new list and never edits either list
     * in place.
     */
    private List<Word> shown;

    public WordAdapter(Context context, ArrayList<Word> words) {
        this.context = context;
        this.words = words;
        this.shown = words;
    }

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WordHolder(LayoutInflater.from(context).inflate(R.layout.item_word, parent, false));
    }

    @Override
    public void onBindViewHolder(WordHolder holder, int position) {
        Word word = shown.get(position);
        holder.term.setText(word.term);
        // Captures the word bound to this row, so after filtering a tap opens the word now shown
        // there. The context must be a MainActivity, or the cast below throws.
        holder.itemView.setOnClickListener(view -> {
            Bundle arguments = new Bundle();
            arguments.putParcelable("FRAGMENT_KEY", new ScreenArgs(word.id));
            DefinitionFragment fragment = new DefinitionFragment();
            fragment.setArguments(arguments);
            ((MainActivity) context).showFragment(fragment);
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static final class WordHolder extends RecyclerView.ViewHolder {
        final TextView term;

        WordHolder(android.view.View row) {
            super(row);
            // The root of item_word must itself be a TextView, or this cast throws.
            this.term = (TextView) row;
        }
    }

    /**
     * Keeps the words whose term contains the text, ignoring case.
     */
    public static final class WordFilter extends Filter {
        private final WordAdapter adapter;

        public WordFilter(WordAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Root locale keeps lowercasing independent of the device language. An empty text is
            // contained in every term, so clearing the search brings every word back.
            String text = constraint.toString().toLowerCase(Locale.ROOT);
            ArrayList<Word> found = new ArrayList<>();
            // Always searches the full list rather than shown, so widening the text brings back
            // words that an earlier filter dropped. For example, "eR" becomes "er" and keeps
            // Meander.
            for (Word word : adapter.words) {
                if (word.term.toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(word);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after filtering; results.values is always the ArrayList
            // built above.
            adapter.shown = (List<Word>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
