package app.analytics.session

import timber.log.Timber

/** Reports the session analytics' own failures (send and database errors) to the app's error log. */
class AnalyticsEventLogger {

    fun report(throwable: Throwable) {
        Timber.e(throwable, "Session analytics failure reported")
    }
}
