package combinations

/** A combination screen's view model parameter: the screen's args, as [parameters.ScreenParameters] gives them. */
typealias CombinationParameters = parameters.ScreenParameters
