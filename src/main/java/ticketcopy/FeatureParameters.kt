package ticketcopy

/** A ticket screen's view model parameter: the screen's args, as [parameters.ScreenParameters] gives them. */
typealias FeatureParameters = parameters.ScreenParameters
