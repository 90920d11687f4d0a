/*
 * Marker interface that adds nothing to CasinoNavigationView.
 */
package app.version;

import core.view.CasinoNavigationView;

public interface VersionStateListener extends CasinoNavigationView {
}
