/*
 * Holds the RoomDatabase so that callers build and run their raw queries on it directly, as
 * QuizActivity does.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Gives the fragments the database that they run their queries on.
 */
@Dao
public abstract class QuestionDao {
    public final RoomDatabase roomDatabase;

    public QuestionDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
