package app.model;

/**
 * A row of FlashCard.
 */
public final class FlashCard {
    public int id;
    public String question;
    public String answer;

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
