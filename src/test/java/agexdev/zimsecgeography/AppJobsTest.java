/*
 * Drives the app through Robolectric, starting from MainActivity. Each test builds the activity
 * through controller, runs the main looper's queued tasks after every action, and checks screens,
 * lists, dialogs and preferences against the rows of the bundled database. Helpers click by id,
 * read texts, type into the search box and wait for the filter, and press buttons in the latest
 * dialog.
 */
package agexdev.zimsecgeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import agexdev.zimsecgeography.activities.MainActivity;
import agexdev.zimsecgeography.activities.QuizActivity;
import app.prefs.UserPrefs;
import app.quiz.DictionaryFragment;
import app.quiz.FlashcardFragment;
import app.quiz.QuizMenuFragment;
import app.quiz.ThemeFragment;

/** The app's jobs, from its start. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Not final, because the theme test replaces it to start a fresh activity that reads the saved
     * preference.
     */
    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private Activity start() {
        controller.setup();
        settle();
        return controller.get();
    }

    private static void settle() {
        // Runs every pending main-looper task, fragment commits included, so the views are current
        // before any assertion.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private void click(int id) {
        controller.get().findViewById(id).performClick();
        settle();
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private RecyclerView words() {
        return controller.get().findViewById(R.id.recyclerview);
    }

    /** Types the text and waits for the filter, which runs on its own thread. */
    private void search(String text, int expectedCount) throws InterruptedException {
        ((EditText) controller.get().findViewById(R.id.edSearch)).setText(text);
        // Polls up to 400 times at 5 ms, about 2 s in all, because the filter's result arrives
        // from another thread; if the count never matches, the final assert reports it.
        for (int i = 0; i < 400 && words().getAdapter().getItemCount() != expectedCount; i++) {
            Thread.sleep(5);
            settle();
        }
        settle();
        assertEquals(expectedCount, words().getAdapter().getItemCount());
    }

    private String row(int position) {
        // Only rows that are laid out have a holder; a row off screen gives null here, which is
        // why a test scrolls first.
        return ((TextView) words().findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private Dialog clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        settle();
        return dialog;
    }

    private static boolean isLight(Context context) {
        // Reads the theme's isLightTheme attribute and falls back to false when the theme does not
        // set it.
        return context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.isLightTheme}).getBoolean(0, false);
    }

    @Test
    public void startShowsDictionaryAndEachButtonOpensItsScreen() {
        Activity activity = start();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof DictionaryFragment);
        // Buttons and expected fragment classes pair by index; the dictionary comes last to check
        // returning to the first screen.
        int[] buttons = {R.id.btn_flashcards, R.id.btn_quiz, R.id.btn_theme, R.id.btn_dictionary};
        Class<?>[] screens = {FlashcardFragment.class, QuizMenuFragment.class, ThemeFragment.class, DictionaryFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertEquals(screens[i], activity.getFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
    }

    @Test
    public void dictionaryListsEveryStoredWord() {
        start();
        // The seeded database holds 6 words, with Delta at the first position and Erosion at the
        // last.
        assertEquals(6, words().getAdapter().getItemCount());
        assertEquals("Delta", row(0));
        // Position 5 may be off screen, so the list is scrolled and laid out before its holder is
        // read.
        words().scrollToPosition(5);
        settle();
        assertEquals("Erosion", row(5));
    }

    @Test
    public void searchFiltersByTermIgnoringCaseAndClearingBringsAllBack() throws InterruptedException {
        start();
        // The mixed case checks that matching ignores case: 4 of the 6 terms contain "er".
        search("eR", 4);
        assertEquals("Meander", row(0));
        // Clearing the text brings back all 6 words.
        search("", 6);
    }

    @Test
    public void tappingAWordShowsItsTermInfoAndPicture() {
        start();
        words().findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals("Delta", text(R.id.infTv1));
        assertTrue(text(R.id.infTv2).startsWith("A landform of sediment"));
        ImageView picture = controller.get().findViewById(R.id.img_dict);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // Delta has a picture, so the image view is visible and holds a bitmap.
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
    }

    @Test
    public void tappingAFilteredWordOpensThatWordWithoutPicture() throws InterruptedException {
        start();
        // Only Watershed contains "water"; tapping row 0 of the filtered list must open it, not
        // the first word of the full list.
        search("WATER", 1);
        words().findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals("Watershed", text(R.id.infTv1));
        assertEquals(View.GONE, controller.get().findViewById(R.id.img_dict).getVisibility());
    }

    @Test
    public void flashcardsRevealAnswerMoveOnAndResume() {
        start();
        click(R.id.btn_flashcards);
        assertEquals("What is a drainage basin?", text(R.id.question));
        assertEquals("FlashCard 1 of 5", text(R.id.progress_text));
        // The answer stays hidden until Show answer is pressed, which also brings up the know
        // buttons.
        assertEquals(View.GONE, controller.get().findViewById(R.id.answer).getVisibility());
        click(R.id.btn_show_answer);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.answer).getVisibility());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.btn_know).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.btn_show_answer).getVisibility());
        click(R.id.btn_not_know);
        assertEquals("FlashCard 2 of 5", text(R.id.progress_text));
        // After moving on from the first card, the bar reads 2, the one-based number of the card
        // now shown.
        assertEquals(2f, ((com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar)
                controller.get().findViewById(R.id.progress_bar)).getProgress(), 0f);
        click(R.id.btn_dictionary);
        // Leaving the screen and coming back resumes at the next card instead of starting over.
        click(R.id.btn_flashcards);
        assertEquals("What is the source of a river?", text(R.id.question));
    }

    @Test
    public void premiumAloneLoadsCardsFromId100AndLosingItStartsOver() {
        // Premium is set before start, so the flashcard screen reads it when it loads.
        new UserPrefs(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("premium", true).commit();
        start();
        click(R.id.btn_flashcards);
        assertEquals("FlashCard 1 of 6", text(R.id.progress_text));
        for (int i = 0; i < 5; i++) {
            click(R.id.btn_know);
        }
        // The sixth card shows 100 as its number while the total stays 6.
        assertEquals("FlashCard 100 of 6", text(R.id.progress_text));
        // premium lost: the saved position is past the 5 cards that load now
        new UserPrefs(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("premium", false).commit();
        click(R.id.btn_dictionary);
        click(R.id.btn_flashcards);
        assertEquals("FlashCard 1 of 5", text(R.id.progress_text));
    }

    @Test
    public void lastCardDialogOkStaysAndRestartGoesToFirstCard() {
        start();
        click(R.id.btn_flashcards);
        for (int i = 0; i < 4; i++) {
            click(R.id.btn_know);
        }
        assertEquals("FlashCard 5 of 5", text(R.id.progress_text));
        // Know on the last card does not move on; it opens the last-question dialog instead.
        click(R.id.btn_know);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You have reached the last question", shadowOf(dialog).getMessage().toString());
        // The positive button closes the dialog and keeps the position at card 5.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("FlashCard 5 of 5", text(R.id.progress_text));
        click(R.id.btn_not_know);
        // The negative button restarts from the first card.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("FlashCard 1 of 5", text(R.id.progress_text));
    }

    @Test
    public void quizAsksTheChosenNumberCappedByTheQuestionsAndShowsTheScore() {
        Activity main = start();
        click(R.id.btn_quiz);
        click(R.id.btn_start_quiz);
        // The 20 button is mode 0; its listener starts QuizActivity with 20 under the quiz_number
        // key.
        clickInLatestDialog(R.id.btn_quiz_20);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(20, intent.getIntExtra("quiz_number", 0));
        // The recorded intent is handed to a new QuizActivity here, because Robolectric only
        // records started activities and does not launch them.
        Activity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        // Opens the same database file directly, to look up the answer to each shown question.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(quiz.getDatabasePath("geography").getPath(), null, 0);
        int[] options = {R.id.opt_a, R.id.opt_b, R.id.opt_c, R.id.opt_d};
        // 20 were requested, but the table holds 6, so exactly 6 are asked.
        for (int asked = 1; asked <= 6; asked++) {
            assertEquals("Question " + asked + " of 6", ((TextView) quiz.findViewById(R.id.quiz_progress)).getText().toString());
            String question = ((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString();
            Cursor cursor = db.rawQuery("SELECT answer FROM Question WHERE question = ?", new String[] {question});
            cursor.moveToFirst();
            String answer = cursor.getString(0);
            cursor.close();
            for (int option : options) {
                Button button = quiz.findViewById(option);
                // the first two are answered right, the others wrong
                if (button.getText().toString().equals(answer) == (asked <= 2)) {
                    button.performClick();
                    break;
                }
            }
        }
        db.close();
        // 2 right out of 6 gives this score, shown in the question view once the buttons are
        // hidden.
        assertEquals("Score: 2 of 6", ((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString());
    }

    @Test
    public void quizAsksNoMoreThanTheGivenNumber() {
        // Started directly with 3, below the 6 stored rows, so LIMIT 3 yields exactly 3 questions.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("quiz_number", 3);
        Activity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        assertEquals("Question 1 of 3", ((TextView) quiz.findViewById(R.id.quiz_progress)).getText().toString());
    }

    @Test
    public void themeChoiceIsSavedAppliedAndFollowedByTheLastCardDialog() {
        assertTrue(isLight(start()));
        click(R.id.btn_theme);
        click(R.id.btn_choose_theme);
        clickInLatestDialog(R.id.btn_dark);
        assertEquals("dark", new UserPrefs(RuntimeEnvironment.getApplication()).getTheme());
        // Choosing dark saves the string dark and recreates the running activity with the dark
        // theme.
        assertFalse(isLight(controller.get()));

        controller = Robolectric.buildActivity(MainActivity.class);
        // A fresh activity reads the saved preference when it starts.
        assertFalse(isLight(start()));
        click(R.id.btn_flashcards);
        // Opens the last-card dialog directly, to check that it takes the activity's dark theme.
        FlashcardFragment.showLastQuestionDialog((FlashcardFragment)
                controller.get().getFragmentManager().findFragmentById(R.id.fragment_container));
        assertFalse(isLight(ShadowAlertDialog.getLatestAlertDialog().getContext()));

        click(R.id.btn_theme);
        click(R.id.btn_choose_theme);
        clickInLatestDialog(R.id.btn_light);
        // Switching back to light takes effect in the running activity.
        assertTrue(isLight(controller.get()));
    }
}
