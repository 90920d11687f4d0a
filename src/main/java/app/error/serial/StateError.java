/*
 * Checked BaseError for state failures, carrying only the given message.
 */
package app.error.serial;

public final class StateError extends BaseError {

    public StateError(String message) {
        super(message);
    }
}
