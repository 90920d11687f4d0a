package screen

/** A presenter's request to open a screen with its args ([NavigateToScreen]). */
typealias ScreenNavigation = NavigateToScreen
