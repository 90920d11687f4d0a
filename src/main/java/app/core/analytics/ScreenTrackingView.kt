package app.core.analytics

import analytics.ScreenOpenData

/** A screen that reports to the analytics that it was opened, with the ids of what it shows. */
interface ScreenTrackingView {
    fun markScreenOpen(screenOpenData: ScreenOpenData)
}
