package app.jalvedor

import android.content.Context
import app.config4.AnalyticsHolder
import app.config4.AppConfig
import app.error.serial.appKoin
import app.config4.CountryConfig
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.analytics.prefs.InstallationIdPreferencesManager
import device.DeviceInfoProvider
import io.reactivex.rxjava3.core.Observable
import language.LanguageManager
import locale.DefaultLanguageManager
import jersey.RxConversions
import settings.NotificationSettingsManager
import tracking.TrackingConfigProvider
import userinfo.UserInfoSource
import vendor.VendorInfoProvider

/**
 * Serves as tracking config, user info and device info provider through one instance.
 */
class ConfigProvider(
    private val context: Context,
    private val languageManager: LanguageManager,
    private val notificationSettingsManager: NotificationSettingsManager,
    private val countryConfig: CountryConfig,
    private val installationIdManager: InstallationIdPreferencesManager,
    private val vendorInfoProvider: VendorInfoProvider,
    private val analyticsPreferenceManager: AnalyticsPreferenceManager,
    private val buildTypeConfig: AnalyticsHolder,
) : TrackingConfigProvider, UserInfoSource, DeviceInfoProvider {
    /** The app's context, as the device info reads the device's name and advertising id with it. */
    val applicationContext: Context
        get() = context.applicationContext

    /** Keeps the app's installation id, which the device info reports. */
    val installationProvider: InstallationIdPreferencesManager
        get() = installationIdManager

    /** The app's config (version, country, client name, test environment), as Koin serves it; the device info reads it. */
    val appConfig: AppConfig
        get() = appKoin().get()

    /** Tells whether the device is a Huawei one (its store is then Huawei's). */
    val huaweiChecker: VendorInfoProvider
        get() = vendorInfoProvider

    /** Tells whether the user lets the app show notifications. */
    val notificationsChecker: NotificationSettingsManager
        get() = notificationSettingsManager

    /**
     * languageManager must be a DefaultLanguageManager, or this throws ClassCastException when
     * called. Each emitted language becomes its toString form as the tag.
     */
    override fun observeLanguageTags(): Observable<String> =
        RxConversions.toObservable((languageManager as DefaultLanguageManager).observeLanguage())
            .map { language -> language.toString() }
}
