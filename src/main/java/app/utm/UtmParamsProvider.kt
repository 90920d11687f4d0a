package app.utm

/**
 * Gives access to the UTM parameters of the install or of the last deep link; UtmParamsHolder
 * exposes the UTM interactor this way.
 */
interface UtmParamsProvider
