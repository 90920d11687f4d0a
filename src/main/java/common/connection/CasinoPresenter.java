package common.connection;

/**
 * A sign-out notice for one connection: [owner] is the IntrinsicCallbacks whose client is
 * disconnected when it runs (DispatchTask of kind 3).
 */
public final class CasinoPresenter {
    public final Object owner;

    public CasinoPresenter(Object owner) {
        this.owner = owner;
    }
}
