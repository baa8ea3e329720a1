/*
 * Handles clicks on a flashcard screen; the mode fixed at construction picks the action, and the
 * stored object is cast to FlashcardFragment on each click. The listener keeps no state of its
 * own. It reads and writes the fragment's currentIndex and totalCount, and calls showCard or
 * showLastQuestionDialog on it. Mode 0 only toggles the fragment's views, while modes 1 and 2
 * share the same advancing logic.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.FlashcardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuizAnswerListener implements View.OnClickListener {
  /**
   * Any value other than 0, 1 or 2 makes onClick reach the default branch and throw a
   * NullPointerException.
   */
  public final int mode;
  /**
   * Held as Object and cast in each of the three branches, so a non-FlashcardFragment causes a
   * ClassCastException on click.
   */
  public final Object quizFragment;

  public QuizAnswerListener(int mode, Object quizFragment) {
    this.mode = mode;
    this.quizFragment = quizFragment;
  }

  // Mode 0 reveals the answer; modes 1 and 2 advance to the next card.
  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        FlashcardFragment fragment = (FlashcardFragment) quizFragment;
        // Views are checked in turn. A null one throws through
        // Intrinsics.throwUninitializedPropertyAccessException with its name, after the earlier
        // views have already changed.
        TextView textView = fragment.answerView;
        if (textView != null) {
          textView.setVisibility(View.VISIBLE);
          Button knowButton = fragment.knowButton;
          if (knowButton != null) {
            knowButton.setVisibility(View.VISIBLE);
            Button notKnowButton = fragment.notKnowButton;
            if (notKnowButton != null) {
              notKnowButton.setVisibility(View.VISIBLE);
              Button answerButton = fragment.answerButton;
              if (answerButton != null) {
                answerButton.setVisibility(View.GONE);
                return;
              }
              Intrinsics.throwUninitializedPropertyAccessException("btnAnswer");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnNotKnow");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("btnKnow");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("answer");
        throw null;
      case 1:
        FlashcardFragment fragment1 = (FlashcardFragment) quizFragment;
        // Worked example: with totalCount 5, a currentIndex of 0 to 3 moves to 1 to 4. At index 4
        // the dialog is shown instead, and currentIndex stays 4.
        if (fragment1.currentIndex < fragment1.totalCount - 1) {
          // The pre-increment stores the new index in the fragment before showCard receives it, so
          // the field and the shown card agree.
          int currentIndex = ++fragment1.currentIndex;
          fragment1.showCard(currentIndex);
          return;
        }
        FlashcardFragment.showLastQuestionDialog(fragment1);
        return;
      case 2:
        FlashcardFragment fragment2 = (FlashcardFragment) quizFragment;
        // Same check and step as mode 1; the two modes behave identically.
        if (fragment2.currentIndex < fragment2.totalCount - 1) {
          int currentIndex1 = ++fragment2.currentIndex;
          fragment2.showCard(currentIndex1);
          return;
        }
        FlashcardFragment.showLastQuestionDialog(fragment2);
        return;
      default:
        throw null;
    }
  }
}
