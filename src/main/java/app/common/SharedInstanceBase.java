package app.common;

/**
 * Base of the app's shared singleton objects (SharedInstance.INSTANCE): a plain object that only
 * gives them one common type. It carries no state.
 */
public abstract class SharedInstanceBase {
    protected SharedInstanceBase() {
    }
}
