package app.flow.contract;

import screens.CasinoNavigationView;

/**
 * Gives CasinoNavigationView a second name and adds no members to it.
 */
public interface FlowContractB extends CasinoNavigationView {
}
