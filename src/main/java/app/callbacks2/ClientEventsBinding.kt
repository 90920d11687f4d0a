package app.callbacks2

import fragment.BasePresenterFragment

/**
 * Shows [viewModel] on the screen behind these events: the UFC widget page, a presenter fragment
 * that draws each state it is given ([BasePresenterFragment.bind]).
 */
internal fun ClientEvents.bind(viewModel: Any?) {
    (this as BasePresenterFragment<*>).bind(viewModel)
}
