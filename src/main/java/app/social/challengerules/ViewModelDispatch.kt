package app.social.challengerules

import viewmodel.BaseViewModel

/**
 * Sends the screen of this view model the one-off [action] that its content dispatched (common.ActionNone: close
 * the screen; core.ui.BaseBindingFragment follows it). An extension, so that the view models whose contracts have
 * their own dispatch keep it.
 */
internal fun BaseViewModel.dispatch(action: Any) = navigate(action)
