package base

import androidx.camera.core.impl.utils.executor.f_2

/**
 * A screen's refresh request (a swipe to refresh): what the bonus history's analytics decorator
 * (app.account.history.HistoryAnalyticsViewModel) hands its view model for any common action.
 */
data object RefreshAction : f_2()
