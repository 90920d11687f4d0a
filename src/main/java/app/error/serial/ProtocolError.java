/*
 * Checked BaseError for protocol failures, carrying only the given message.
 */
package app.error.serial;

public final class ProtocolError extends BaseError {

    public ProtocolError(String message) {
        super(message);
    }
}
