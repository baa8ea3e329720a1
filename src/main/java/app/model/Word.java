package app.model;

/**
 * A row of Word; image is "yes" when the word has a bundled picture.
 */
public final class Word {
    public int id;
    public String term;
    public String info;
    public String image;
}
