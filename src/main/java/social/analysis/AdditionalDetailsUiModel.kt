package social.analysis

/**
 * What a list of user analyses is requested for: a user, an event, a competition's tournaments or
 * the popular feed. The variants are User, Event, Competition and Popular in this package.
 */
sealed class AdditionalDetailsUiModel
