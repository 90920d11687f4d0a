package socialuser

/** The current social user as the user view model publishes it (user, state, errors). */
typealias UserWrapper = social.user.SocialUserWrapper
