package app.analytics.session

import analyticsdata.AnalyticsSettings
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/** The device's analytics settings for the session events (start, push notifications), from the app's config. */
class UserInfoInteractor(private val configInteractor: AppConfigInteractor) {

    /** Every known analytics settings snapshot, the latest first to each subscriber. */
    fun observeDefaultLanguageTag(): Observable<AnalyticsSettings> =
        configInteractor.analyticsSettings.asObservable()
}
