/*
 * Immutable wrapper around a single long millisecond value.
 */
package app.coroutine.state;

public final class TimeMillis {

    public final long millis;

    public TimeMillis(long millis) {
        this.millis = millis;
    }
}
