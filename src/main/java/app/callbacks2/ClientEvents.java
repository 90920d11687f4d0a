package app.callbacks2;

import app.casino.CasinoNavigationView;

/**
 * Declares no members beyond those of CasinoNavigationView.
 */
public interface ClientEvents extends CasinoNavigationView {
}
