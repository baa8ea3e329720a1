/*
 * Seeds the database file from a bundled SQL script before Room opens it. init checks for the file
 * and, only when it is absent, creates it and runs the script's statements in one transaction,
 * then hands over to Room's own init. A later start finds the file and skips the script.
 */
package agexdev.zimsecgeography.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Database;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import app.dao.QuestionDao;
import app.model.FlashCard;
import app.model.Question;
import app.model.Word;

/**
 * The app's database. When its file does not exist yet, it is created by running the asset
 * databases/&lt;name&gt;.sql, whose tables are those that Room expects of the entities.
 */
@Database(entities = {Word.class, FlashCard.class, Question.class}, version = 1, exportSchema = false)
public abstract class QuizDB extends RoomDatabase {

    public abstract QuestionDao questionDao();

    @Override
    public void init(DatabaseConfiguration configuration) {
        Context context = configuration.context;
        String name = configuration.name;
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            // Creates the databases folder, which may not exist yet on a fresh install, so that
            // opening the file does not fail.
            file.getParentFile().mkdirs();
            SQLiteDatabase sqlite = SQLiteDatabase.openOrCreateDatabase(file, null);
            try (InputStream in = context.getAssets().open("databases/" + name + ".sql")) {
                // Statements are split at a semicolon followed by optional whitespace and then a
                // newline or the end of input, so a semicolon in the middle of a line stays part
                // of its statement.
                Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*(\\n|$)");
                // If a statement throws, setTransactionSuccessful is never reached, so
                // endTransaction rolls back every statement run so far.
                sqlite.beginTransaction();
                try {
                    while (statements.hasNext()) {
                        String statement = statements.next().trim();
                        if (!statement.isEmpty()) {
                            sqlite.execSQL(statement);
                        }
                    }
                    sqlite.setTransactionSuccessful();
                } finally {
                    sqlite.endTransaction();
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the script of " + name, e);
            } finally {
                sqlite.close();
            }
        }
        super.init(configuration);
    }
}
