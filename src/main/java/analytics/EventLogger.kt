package analytics

/**
 * The app's analytics event logger as the splash and main presenters (AppMainPresenter) resolve it
 * from Koin. It is resolved lazily, on first use only; the presenters log through their own
 * feature loggers, so nothing is called on it yet.
 */
interface EventLogger
