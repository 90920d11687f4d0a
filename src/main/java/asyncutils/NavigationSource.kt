package asyncutils

import kotlinx.coroutines.flow.Flow

/** The screens that a use case asks to open (screen.NavigateToScreen), as a view model subscribes to them. */
class NavigationSource(val flow: Flow<Any>)

/** This flow's navigation requests as a [NavigationSource]. */
fun Flow<Any>.asNavigationSource(): NavigationSource = NavigationSource(this)
