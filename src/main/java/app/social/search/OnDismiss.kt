package app.social.search

/**
 * The search screen was dismissed.
 */
data object OnDismiss : SearchAction()
