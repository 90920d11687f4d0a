package analytics

/**
 * Data that describes an opened screen for analytics. A presenter builds one when its screen
 * opens and hands it to the view (BaseView.markScreenOpen); the screen trackers log it.
 */
interface AnalyticsModel {
    /** The screen's analytics name, when the model carries one. */
    val screenName: String?
}
