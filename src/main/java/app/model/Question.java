package app.model;

/**
 * A row of Question; answer is the text of the right option.
 */
public final class Question {
    public String question;
    public String optA;
    public String optB;
    public String optC;
    public String optD;
    public String answer;
}
