/*
 * Dialog button handler that sends a flashcard fragment back to its first card. It sets the field
 * to 0 before calling showCard(0), because showCard draws the progress from that field.
 */
package app.quiz;

import android.content.DialogInterface;

public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final FlashcardFragment flashcardFragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FlashcardFragment fragment = this.flashcardFragment;
        fragment.currentIndex = 0;
        fragment.showCard(0);
    }

    public RestartClickListener(FlashcardFragment flashcardFragment) {
        this.flashcardFragment = flashcardFragment;
    }
}
