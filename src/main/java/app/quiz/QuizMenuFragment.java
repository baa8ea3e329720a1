/*
 * Shows the quiz menu. Its start button opens dialog_quiz, where the 20, 40 and 50 buttons get
 * modes 0, 1 and 2 in the order listed, and QuizStartListener builds their click listeners.
 */
package app.quiz;

import agexdev.zimsecgeography.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.QuizStartListener;

/**
 * Offers quizzes of 20, 40 or 50 questions in a dialog.
 */
public final class QuizMenuFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quiz_menu, container, false);
        rootView.findViewById(R.id.btn_start_quiz).setOnClickListener(view -> openChoiceDialog(
                R.layout.dialog_quiz, QuizStartListener::new, R.id.btn_quiz_20, R.id.btn_quiz_40, R.id.btn_quiz_50));
        return rootView;
    }

    @Override
    public void clearFindViewByIdCache() {
    }
}
