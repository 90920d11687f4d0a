package app.sessionstate

/**
 * The session state, kept by the provider on each user change: the social features' user.UserProvider
 * under the name that UserSessionProvider implements it by (one interface, imported under two names).
 */
typealias SessionStateProvider = user.UserProvider
