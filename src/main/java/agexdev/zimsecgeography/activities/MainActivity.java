/*
 * Hosts every screen in one container: onCreate applies the saved theme, wires the four buttons to
 * new fragments and adds the dictionary on a first start only. showFragment swaps screens and
 * keeps the previous ones on the back stack, and QuizActivity also uses savedTheme.
 */
package agexdev.zimsecgeography.activities;

import agexdev.zimsecgeography.R;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import app.prefs.UserPrefs;
import app.quiz.DictionaryFragment;
import app.quiz.FlashcardFragment;
import app.quiz.QuizMenuFragment;
import app.quiz.ThemeFragment;

/**
 * The start: opens the dictionary and lets the user reach the other screens.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the views inflate
        // with the theme from the manifest.
        setTheme(savedTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_dictionary).setOnClickListener(view -> showFragment(new DictionaryFragment()));
        findViewById(R.id.btn_flashcards).setOnClickListener(view -> showFragment(new FlashcardFragment()));
        findViewById(R.id.btn_quiz).setOnClickListener(view -> showFragment(new QuizMenuFragment()));
        findViewById(R.id.btn_theme).setOnClickListener(view -> showFragment(new ThemeFragment()));
        // After a recreate, such as a theme change, the fragment manager restores the shown
        // fragment itself, so adding one here would stack a second dictionary.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragment_container, new DictionaryFragment()).commit();
        }
    }

    /** Shows the fragment in the container; Back returns to the one before. */
    public void showFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    /** The dark app theme when the saved theme is theme_dark, else the light one. */
    static int savedTheme(Context context) {
        boolean dark = new UserPrefs(context).getTheme().equals(context.getString(R.string.theme_dark));
        return dark ? R.style.AppTheme_Dark : R.style.AppTheme_Light;
    }
}
