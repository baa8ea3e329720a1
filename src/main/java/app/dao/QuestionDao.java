package app.dao;

/**
 * Gives the fragments the database that they run their queries on.
 */
public final class QuestionDao {
    public final f.s.f_2 roomDatabase;

    public QuestionDao(f.s.f_2 roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
