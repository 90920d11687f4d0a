/*
 * Abstract checked exception carrying only a message; the serial error types extend it.
 */
package app.error.serial;

public abstract class BaseError extends Exception {

    public BaseError(String message) {
        super(message);
    }
}
