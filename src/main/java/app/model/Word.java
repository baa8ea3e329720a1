/*
 * Maps the Word table that the dictionary lists and filters by term.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of Word; image is "yes" when the word has a bundled picture.
 */
@Entity
public final class Word {
    @PrimaryKey
    public int id;
    public String term;
    public String info;
    public String image;
}
