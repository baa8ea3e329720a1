/*
 * Passes each edit of the search field to the word adapter's filter. It reaches the adapter
 * through a shared Ref.ObjectRef, so it always uses whatever adapter the dictionary screen stored
 * there.
 */
package app.quiz;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.adapter.WordAdapter;

public final class SearchTextWatcher implements TextWatcher {

    public final Ref.ObjectRef<WordAdapter> adapterHolder;

    public SearchTextWatcher(Ref.ObjectRef<WordAdapter> adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // The adapter is read again on every change, and when it is null no filtering happens;
        // otherwise a new WordFilter is built each time and given the field's full current text.
        WordAdapter adapter = this.adapterHolder.element;
        if (adapter != null) {
            WordAdapter.WordFilter filter = new WordAdapter.WordFilter(adapter);
            filter.filter(s);
        }
    }
}
