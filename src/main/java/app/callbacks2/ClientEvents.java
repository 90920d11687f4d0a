/*
 * Declares ClientEvents, which adds no members to CasinoNavigationView.
 */
package app.callbacks2;

import core.view.CasinoNavigationView;

public interface ClientEvents extends CasinoNavigationView {
}
