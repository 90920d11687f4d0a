/*
 * Screen contract that adds nothing beyond the casino navigation view it extends.
 */
package app.contract.screen;

import core.view.CasinoNavigationView;

public interface ScreenDataContract extends CasinoNavigationView {
}
