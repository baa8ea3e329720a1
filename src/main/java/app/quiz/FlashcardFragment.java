/*
 * Runs a flashcard drill that remembers the last card shown across visits. onCreateView reads the
 * saved position from UserPrefs, opens the shared Room database, and loads either every FlashCard
 * row or, without premium, only those with an id below 100. It then sets up the progress bar,
 * binds the views and calls showCard, which turns the screen back to the question side, saves the
 * position and fills in the texts and progress. The three buttons pass this fragment to
 * QuizAnswerListener objects with codes 0, 1 and 2. showLastQuestionDialog offers a restart
 * through RestartClickListener.
 */
package app.quiz;

import agexdev.zimsecgeography.R;
import agexdev.zimsecgeography.database.QuizDB;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.dao.QuestionDao;
import app.model.FlashCard;
import app.prefs.UserPrefs;
import unnamed.QuizAnswerListener;

public final class FlashcardFragment extends BaseFragment {

    /**
     * View references found in onCreateView; showCard reads all of them, so it may run only after
     * every one is bound.
     */
    public TextView questionView;
    public TextView answerView;
    public Button answerButton;
    public Button knowButton;
    public Button notKnowButton;
    public TextView progressText;
    public RoundCornerProgressBar progressBar;
    /**
     * Zero-based position in flashcards, restored from the "curr_flashcard" preference and written
     * back by showCard.
     */
    public int currentIndex;
    /**
     * Size of the loaded list; it is both the progress bar maximum and the N in the "FlashCard x
     * of N" label.
     */
    public int totalCount;
    public QuizDB database;
    public UserPrefs userPrefs;
    /**
     * Empty until onCreateView replaces it with the loaded cards; list positions, not card ids,
     * index into it.
     */
    public List<FlashCard> flashcards = Collections.emptyList();
    /**
     * The card at the last index passed to showCard.
     */
    public FlashCard currentCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_flashcards, container, false);
        MobileAds.initialize(this.getContext(), FlashcardAdInitListener.INSTANCE);
        AdView adView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Context context = this.getContext();
        // A detached fragment has no context, and that ends in a NullPointerException here.
        UserPrefs createdPrefs = context != null ? new UserPrefs(context) : null;
        if (createdPrefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.userPrefs = createdPrefs;
        // Read before the cards load; it is checked against the card count further down.
        this.currentIndex = createdPrefs.prefs.getInt("curr_flashcard", 0);
        UserPrefs userPref = this.userPrefs;
        if (userPref != null) {
            if (!userPref.isPremium()) {
                UserPrefs introPrefs = this.userPrefs;
                if (introPrefs != null) {
                    // The intro flag is read but its result is not used
                    Intrinsics.areEqual(introPrefs.prefs.getString("intro_shown", "no"), "yes");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
                    throw null;
                }
            }

            RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(this.requireContext(), QuizDB.class, this.getString(R.string.database));
            // Queries below run on the main thread
            dbBuilder.allowMainThreadQueries();
            this.database = dbBuilder.build();
            userPref = this.userPrefs;
            if (userPref != null) {
                ArrayList<FlashCard> cards;
                // Premium is read again here, and the result picks between the full query and the
                // limited one.
                if (userPref.isPremium()) {
                    QuizDB db = this.database;
                    if (db == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    QuestionDao dao = db.questionDao();
                    // No ORDER BY, so list positions follow SQLite's row order and need not equal
                    // the card ids.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FlashCard", 0);
                    dao.roomDatabase.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(dao.roomDatabase, query, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                        // The answer text is read from a column named ans.
                        int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans");
                        cards = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            FlashCard card = new FlashCard();
                            card.id = cursor.getInt(idIndex);
                            card.setQuestion(cursor.getString(questionIndex));
                            card.setAnswer(cursor.getString(answerIndex));
                            cards.add(card);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } else {
                    QuizDB db = this.database;
                    if (db == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    QuestionDao dao = db.questionDao();
                    // Without premium only the cards with an id below 100 are loaded
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FlashCard WHERE id<100", 0);
                    dao.roomDatabase.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(dao.roomDatabase, query, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                        int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans");
                        cards = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            FlashCard card = new FlashCard();
                            card.id = cursor.getInt(idIndex);
                            card.setQuestion(cursor.getString(questionIndex));
                            card.setAnswer(cursor.getString(answerIndex));
                            cards.add(card);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }

                // From here on, any index into flashcards has to stay below totalCount.
                this.flashcards = cards;
                this.totalCount = cards.size();
                // A saved position past the loaded cards, e.g. after premium is lost, starts over.
                if (this.currentIndex >= this.totalCount) {
                    // A saved index of 150 with 99 cards loaded becomes 0 here. With no cards at
                    // all the index is also 0, but showCard below needs at least one loaded card.
                    this.currentIndex = 0;
                }
                // The bar counts cards: its maximum is totalCount and showCard sets progress to
                // index + 1, so the third of 40 cards shows as 3 of 40.
                this.progressBar = rootView.findViewById(R.id.progress_bar);
                RoundCornerProgressBar bar = this.progressBar;
                if (bar != null) {
                    bar.setMax(this.totalCount);
                    bar = this.progressBar;
                    if (bar != null) {
                        Context colorContext = this.getContext();
                        if (colorContext != null) {
                            // Accent color for the filled part, blue_grey_50 for the track behind
                            // it.
                            int accentColor = ContextCompat.getColor(colorContext, R.color.colorAccent);
                            bar.setProgressColor(accentColor);
                            bar = this.progressBar;
                            if (bar != null) {
                                colorContext = this.getContext();
                                if (colorContext != null) {
                                    int grey50 = ContextCompat.getColor(colorContext, R.color.blue_grey_50);
                                    bar.setProgressBackgroundColor(grey50);
                                    // Every view is bound before showCard, which reads them all
                                    // and throws if any is still null.
                                    this.questionView = rootView.findViewById(R.id.question);
                                    this.answerView = rootView.findViewById(R.id.answer);
                                    this.progressText = rootView.findViewById(R.id.progress_text);
                                    this.answerButton = rootView.findViewById(R.id.btn_show_answer);
                                    this.knowButton = rootView.findViewById(R.id.btn_know);
                                    this.notKnowButton = rootView.findViewById(R.id.btn_not_know);
                                    this.showCard(this.currentIndex);
                                    Button button = this.answerButton;
                                    if (button != null) {
                                        // Each button gets its own QuizAnswerListener holding this
                                        // fragment and a code that tells the buttons apart: 0 for
                                        // show answer, 1 for know, 2 for not know.
                                        button.setOnClickListener(new QuizAnswerListener(0, this));
                                        button = this.knowButton;
                                        if (button != null) {
                                            button.setOnClickListener(new QuizAnswerListener(1, this));
                                            button = this.notKnowButton;
                                            if (button != null) {
                                                button.setOnClickListener(new QuizAnswerListener(2, this));
                                                return rootView;
                                            }

                                            Intrinsics.throwUninitializedPropertyAccessException("btnNotKnow");
                                            throw null;
                                        }

                                        Intrinsics.throwUninitializedPropertyAccessException("btnKnow");
                                        throw null;
                                    }

                                    Intrinsics.throwUninitializedPropertyAccessException("btnAnswer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }

                    // Reached when either getContext() call above returns null, that is, when the
                    // fragment is not attached.
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }
    }

    /**
     * Resets the screen to the question side. The answer and both judgment buttons are hidden, and
     * only the show-answer button stays visible.
     */
    public final void showCard(int currentIndex) {

        TextView textView = this.answerView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
            Button button = this.knowButton;
            if (button != null) {
                button.setVisibility(View.GONE);
                button = this.notKnowButton;
                if (button != null) {
                    button.setVisibility(View.GONE);
                    button = this.answerButton;
                    if (button != null) {
                        button.setVisibility(View.VISIBLE);
                        UserPrefs prefs = this.userPrefs;
                        if (prefs != null) {
                            // The index is saved before the card is read, so the stored position
                            // matches the card about to be shown; apply() writes the preference in
                            // the background.
                            prefs.prefs.edit().putInt("curr_flashcard", currentIndex).apply();
                            // The parameter, not the field, picks the card; an index at or past
                            // flashcards.size() throws IndexOutOfBoundsException.
                            this.currentCard = this.flashcards.get(currentIndex);
                            textView = this.questionView;
                            if (textView != null) {
                                FlashCard card = this.currentCard;
                                if (card != null) {
                                    // Both sides are filled now, but the answer view stays hidden
                                    // because of the GONE set above.
                                    textView.setText(card.question);
                                    textView = this.answerView;
                                    if (textView != null) {
                                        card = this.currentCard;
                                        if (card != null) {
                                            textView.setText(card.answer);
                                            RoundCornerProgressBar bar = this.progressBar;
                                            if (bar != null) {
                                                // Progress comes from the field currentIndex, not
                                                // from the parameter, so callers set the field
                                                // first. RestartClickListener sets it to 0 before
                                                // calling showCard(0), which gives progress 1.
                                                bar.setProgress(this.currentIndex + 1);
                                                textView = this.progressText;
                                                if (textView != null) {
                                                    // The label shows the card's database id, not its
                                                    // list position: if the third loaded card has id 7,
                                                    // it reads "FlashCard 7 of N" while the bar stands
                                                    // at 3.
                                                    StringBuilder builder = new StringBuilder().append("FlashCard ");
                                                    card = this.currentCard;
                                                    if (card != null) {
                                                        builder = builder.append(card.id).append(" of ");
                                                        int total = this.totalCount;
                                                        textView.setText(builder.append(total).toString());
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("flashcard");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("progressTv");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("flashcard");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("answer");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("flashcard");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("question");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAnswer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnNotKnow");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnKnow");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("answer");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the database built in onCreateView; the field is assigned only once onCreateView
        // has reached the build step.
        this.database.close();
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    /**
     * Static helper that takes the fragment as an argument. It uses the plain dialog style when
     * the saved theme equals the light-theme string and DarkDialogTheme otherwise. It throws when
     * the fragment has no context.
     */
    public static final void showLastQuestionDialog(FlashcardFragment fragment) {

        UserPrefs userPrefs = fragment.userPrefs;
        if (userPrefs != null) {
            AlertDialog.Builder builder;
            if (Intrinsics.areEqual(userPrefs.getTheme(), fragment.getString(R.string.theme_light))) {
                Context context = fragment.getContext();
                builder = context != null ? new AlertDialog.Builder(context) : null;
            } else {
                Context context = fragment.getContext();
                builder = context != null ? new AlertDialog.Builder(context, R.style.DarkDialogTheme) : null;
            }
            if (builder == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            builder.setMessage("You have reached the last question");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(fragment.getResources().getString(R.string.app_name));
            // Not cancelable, so the dialog closes only through its two buttons: OK keeps the
            // current position and RESTART goes back to the first card.
            builder.setCancelable(false);
            builder.setPositiveButton("OK, GOT IT", NoOpClickListener.INSTANCE);
            builder.setNegativeButton("RESTART", new RestartClickListener(fragment));
            builder.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }
    }
}
