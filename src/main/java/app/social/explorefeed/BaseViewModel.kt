package app.social.explorefeed

/** The screens' view model base (viewmodel.BaseViewModel) as the explore feed's fragment names it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseViewModel<A> = viewmodel.BaseViewModel
