package app.contract.screen;

import Vc.CasinoNavigationView;

/**
 * Adds no members; it exists as a separate subtype of CasinoNavigationView.
 */
public interface ScreenDataContract extends CasinoNavigationView {
}
