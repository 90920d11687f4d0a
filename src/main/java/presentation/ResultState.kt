package presentation

/** A screen's content, loading or error state as its view model hands it to the view: a [ViewState]. */
typealias ResultState = ViewState
