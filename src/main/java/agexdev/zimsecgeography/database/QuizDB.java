package agexdev.zimsecgeography.database;

import app.dao.QuestionDao;

/**
 * The app's database; one QuestionDao per database.
 */
public class QuizDB extends f.s.f_2 {
    private QuestionDao questionDao;

    public synchronized QuestionDao questionDao() {
        if (questionDao == null) {
            questionDao = new QuestionDao(this);
        }
        return questionDao;
    }
}
