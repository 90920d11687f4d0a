/*
 * Exposes one SharedInstance, built at class initialization, through the static INSTANCE field.
 */
package app.common;

public final class SharedInstance extends SharedInstanceBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
