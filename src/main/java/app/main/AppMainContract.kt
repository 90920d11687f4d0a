package app.main

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * What the splash and main activities call on their presenter (AppMainPresenter): the lifecycle
 * of MenuListViewModelBase, during which it watches maintenance, geoblocking, the app version and
 * the user's account and queues the screens and dialogs they call for.
 */
interface AppMainContract : MenuListViewModelBase<AppMainView>
