package welrilix

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of the competition results screen: it loads the competition's results into its
 * [WelriLixView] and checks for the results-list survey once the view is ready.
 */
interface WelriLixPresenterContract : MenuListViewModelBase<WelriLixView>
