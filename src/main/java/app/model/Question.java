/*
 * Maps the Question table, whose columns QuizActivity reads one by one under these names.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of Question; answer is the text of the right option.
 */
@Entity
public final class Question {
    @PrimaryKey
    public int id;
    public String question;
    public String optA;
    public String optB;
    public String optC;
    public String optD;
    public String answer;
}
