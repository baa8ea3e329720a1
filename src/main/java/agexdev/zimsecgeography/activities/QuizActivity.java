/*
 * Runs one multiple-choice quiz. onCreate loads up to the requested number of random questions
 * from the Room database into the list, once and synchronously. answer and showQuestion then step
 * through that list, with index pointing at the current question and score counting right answers.
 */
package agexdev.zimsecgeography.activities;

import agexdev.zimsecgeography.R;
import agexdev.zimsecgeography.database.QuizDB;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.dao.QuestionDao;
import app.model.Question;

/**
 * Asks the number of questions given under R.string.quiz_number, in random order, and shows the
 * score after the last.
 */
public class QuizActivity extends Activity {
    /**
     * Filled once in onCreate and never changed afterwards; its size is the number asked, which is
     * fewer than requested when the table holds fewer rows.
     */
    private final ArrayList<Question> questions = new ArrayList<>();
    /**
     * Position of the current question; it equals questions.size() once the quiz is over.
     */
    private int index;
    private int score;
    private TextView questionView;
    private TextView progressView;
    private Button[] optionButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MainActivity.savedTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // A missing extra gives 0. LIMIT 0 then loads no rows, so showQuestion goes straight to
        // "Score: 0 of 0".
        int count = getIntent().getIntExtra(getString(R.string.quiz_number), 0);
        RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(this, QuizDB.class, getString(R.string.database));
        // Queries below run on the main thread
        dbBuilder.allowMainThreadQueries();
        QuestionDao dao = dbBuilder.build().questionDao();
        // The single ? is the LIMIT. RANDOM() reorders all rows, so each start gives a new order;
        // a count of 20 on a 6-row table returns all 6.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Question ORDER BY RANDOM() LIMIT ?", 1);
        query.bindLong(1, count);
        dao.roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.roomDatabase, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong data.
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int optAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optA");
            int optBIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optB");
            int optCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optC");
            int optDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optD");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            while (cursor.moveToNext()) {
                Question question = new Question();
                question.question = cursor.getString(questionIndex);
                question.optA = cursor.getString(optAIndex);
                question.optB = cursor.getString(optBIndex);
                question.optC = cursor.getString(optCIndex);
                question.optD = cursor.getString(optDIndex);
                question.answer = cursor.getString(answerIndex);
                questions.add(question);
            }
        } finally {
            // Closing in finally frees the cursor and releases the query even when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
        // The database is closed as soon as the rows are copied, because nothing later reads it.
        dao.roomDatabase.close();
        questionView = findViewById(R.id.quiz_question);
        progressView = findViewById(R.id.quiz_progress);
        optionButtons = new Button[] {findViewById(R.id.opt_a), findViewById(R.id.opt_b),
                findViewById(R.id.opt_c), findViewById(R.id.opt_d)};
        for (Button button : optionButtons) {
            button.setOnClickListener(this::answer);
        }
        showQuestion();
    }

    private void answer(View option) {
        // An option scores only when its text equals answer exactly, case included.
        if (((Button) option).getText().toString().equals(questions.get(index).answer)) {
            score++;
        }
        index++;
        showQuestion();
    }

    private void showQuestion() {
        // Reached after the last answer, or at once when no questions loaded. Hiding the buttons
        // stops further clicks, which would otherwise call questions.get past the end.
        if (index == questions.size()) {
            questionView.setText("Score: " + score + " of " + questions.size());
            for (Button button : optionButtons) {
                button.setVisibility(View.GONE);
            }
            return;
        }
        Question question = questions.get(index);
        // Shown one-based, so index 0 of 6 reads "Question 1 of 6".
        progressView.setText("Question " + (index + 1) + " of " + questions.size());
        questionView.setText(question.question);
        optionButtons[0].setText(question.optA);
        optionButtons[1].setText(question.optB);
        optionButtons[2].setText(question.optC);
        optionButtons[3].setText(question.optD);
    }
}
