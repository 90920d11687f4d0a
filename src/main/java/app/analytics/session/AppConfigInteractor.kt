package app.analytics.session

import analyticsdata.AnalyticsSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The device's analytics settings as the app's config gives them; [analyticsSettings] emits each one once it is known. */
class AppConfigInteractor {

    private val settings = MutableStateFlow<AnalyticsSettings?>(null)

    val analyticsSettings: Flow<AnalyticsSettings>
        get() = settings.filterNotNull()

    fun updateSettings(analyticsSettings: AnalyticsSettings) {
        settings.value = analyticsSettings
    }
}
