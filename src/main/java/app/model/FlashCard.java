/*
 * Maps the FlashCard table, with answer stored in the column named ans; the setters only assign
 * fields that are already public.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of FlashCard.
 */
@Entity
public final class FlashCard {
    @PrimaryKey
    public int id;
    public String question;
    @ColumnInfo(name = "ans")
    public String answer;

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
