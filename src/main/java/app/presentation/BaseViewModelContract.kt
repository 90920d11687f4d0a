package app.presentation

/**
 * What a screen's fragment needs of its view model (state, one-off actions, start and clean-up):
 * the screen view model base, [viewmodel.BaseViewModel].
 */
typealias BaseViewModelContract = viewmodel.BaseViewModel
