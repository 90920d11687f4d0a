package app.version;

import base.CasinoNavigationView;

/**
 * Declares no members of its own; everything comes from CasinoNavigationView.
 */
public interface VersionStateListener extends CasinoNavigationView {
}
