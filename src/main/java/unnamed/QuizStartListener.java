/*
 * Starts QuizActivity from a QuizMenuFragment, putting 20, 40 or 50 into the Intent by mode, then
 * closes the dialog that offered the choice. The extra's name is read from the quiz_number string
 * resource, so QuizActivity must look it up under that same resource. The host and dialog are
 * stored as Object and cast to QuizMenuFragment and Dialog when clicked.
 */
package unnamed;

import agexdev.zimsecgeography.R;
import agexdev.zimsecgeography.activities.QuizActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.quiz.QuizMenuFragment;

public final class QuizStartListener implements View.OnClickListener {
  /**
   * 0, 1 and 2 map to 20, 40 and 50; any other value throws a NullPointerException.
   */
  public final int mode;
  public final Object host;
  public final Object dialog;

  public QuizStartListener(int mode, Object host, Object dialog) {
    this.mode = mode;
    this.host = host;
    this.dialog = dialog;
  }

  // Each mode starts QuizActivity with a different quiz number: 20, 40 or 50.
  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        Intent myIntent = new Intent(((QuizMenuFragment) host).getContext(), QuizActivity.class);
        Context context = ((QuizMenuFragment) host).getContext();
        // When getContext() returns null at this point, null is passed as the extra's name while
        // the value is still added.
        myIntent.putExtra(
            context != null
                ? context.getString(R.string.quiz_number)
                : null,
            20);
        // getContext() is read again here. startActivity is skipped when it returns null, but the
        // dialog is still dismissed.
        Context startContext = ((QuizMenuFragment) host).getContext();
        if (startContext != null) {
          startContext.startActivity(myIntent);
        }
        ((Dialog) dialog).dismiss();
        return;
      case 1:
        // Same steps as mode 0, with the value 40.
        Intent myIntent1 = new Intent(((QuizMenuFragment) host).getContext(), QuizActivity.class);
        Context context1 = ((QuizMenuFragment) host).getContext();
        myIntent1.putExtra(
            context1 != null
                ? context1.getString(R.string.quiz_number)
                : null,
            40);
        Context startContext1 = ((QuizMenuFragment) host).getContext();
        if (startContext1 != null) {
          startContext1.startActivity(myIntent1);
        }
        ((Dialog) dialog).dismiss();
        return;
      case 2:
        // Same steps as mode 0, with the value 50.
        Intent myIntent2 = new Intent(((QuizMenuFragment) host).getContext(), QuizActivity.class);
        Context context2 = ((QuizMenuFragment) host).getContext();
        myIntent2.putExtra(
            context2 != null
                ? context2.getString(R.string.quiz_number)
                : null,
            50);
        Context startContext2 = ((QuizMenuFragment) host).getContext();
        if (startContext2 != null) {
          startContext2.startActivity(myIntent2);
        }
        ((Dialog) dialog).dismiss();
        return;
      default:
        throw null;
    }
  }
}
