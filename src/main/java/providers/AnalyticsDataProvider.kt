package providers

import io.reactivex.rxjava3.core.Observable

/** The device data that analytics follows. */
interface AnalyticsDataProvider {

    /** The language tag the app runs in (BCP 47, "en", "pt-BR"), now and on every change. */
    fun observeLanguageTags(): Observable<String>
}
