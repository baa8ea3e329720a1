package app.quiz;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.WordAdapter;

/**
 * Filters the dictionary list on each text change; the before and after callbacks only check their
 * argument.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final h.l.b.i_2 adapterHolder;

    public SearchTextWatcher(h.l.b.i_2 adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            h.l.b.e_2.e("s");
            throw null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s == null) {
            h.l.b.e_2.e("s");
            throw null;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            h.l.b.e_2.e("s");
            throw null;
        }
        // The adapter is absent when the fragment had no context, and then input is ignored.
        WordAdapter adapter = (WordAdapter) this.adapterHolder.c;
        if (adapter != null) {
            // A new filter is made per change and given the whole current text.
            WordAdapter.WordFilter filter = new WordAdapter.WordFilter(adapter);
            filter.filter(s);
        }
    }
}
