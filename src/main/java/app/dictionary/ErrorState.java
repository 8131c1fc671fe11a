package app.dictionary;

public final class ErrorState extends DictionaryState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    /** Shows the error's message, or the error itself when it has none. */
    public ErrorState(Throwable error) {
        this(error.getMessage() != null ? error.getMessage() : error.toString());
    }
}
