/*
 * Checked BaseError for parse failures, carrying only the given message.
 */
package app.error.serial;

public final class ParseError extends BaseError {

    public ParseError(String message) {
        super(message);
    }
}
