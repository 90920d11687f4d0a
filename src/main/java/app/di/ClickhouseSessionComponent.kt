package app.di

import analyticsdata.AnalyticsSettings
import analyticsdata.UserInfo
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.analytics.session.AnalyticsEventLogger
import app.analytics.session.AndroidLocationManager
import app.analytics.session.AppConfigInteractor
import app.analytics.session.AuthInteractor
import app.analytics.session.ClickhouseEventSender
import app.analytics.session.EventCallback
import app.analytics.session.Logger
import app.analytics.session.RestManager
import app.analytics.session.SessionTracker
import app.analytics.session.UserInfoInteractor
import app.config2.AppConfigStore
import appcomponent.LifecycleComponent
import appinit.ForegroundLifecycleDispatcher
import com.norrivia.analytics.prefs.InstallationIdPreferencesManager
import domain.DomainResult
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx3.asObservable
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import providers.AnalyticsUserProvider

/**
 * The session analytics (Clickhouse): the first commit's ClickhouseEventSender with the session it runs
 * (SessionTracker) and what both read. The sender runs while the app is in the foreground, started and stopped
 * by its own ForegroundLifecycleDispatcher, made when Koin starts: its settings make the event recorder
 * (AnalyticsEventRecorder) ready, so the proto events that wait for it are stored, then sent.
 */
val clickhouseSessionModule = module {
    single { AppConfigInteractor() }
    single { AuthInteractor() }
    single { UserInfoInteractor(get()) }
    single { RestManager(get()) }
    single { AnalyticsEventLogger() }
    single { AndroidLocationManager(androidContext()) }
    single { SessionTracker(get(), get(), get(), get(), get()) }
    single { ClickhouseEventSender(get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ClickhouseSessionComponent(androidContext(), get(), get(), get(), get()) }
    single(named("clickhouseSessionLifecycle"), createdAtStart = true) {
        val koin = getKoin()
        ForegroundLifecycleDispatcher(androidApplication()) { listOf(koin.get<ClickhouseSessionComponent>()) }
    }
}

/**
 * Feeds [sender] once, when the app starts: the device's analytics settings (the installation id, the device,
 * whether notifications are on), the logged-in user of [userProvider] and the analytics back end of the config
 * store's domain results (EventCallback kind 0: the sender's Clickhouse API). The sender's events then follow
 * the app's foreground.
 */
class ClickhouseSessionComponent(
    private val context: Context,
    private val sender: ClickhouseEventSender,
    private val installationIds: InstallationIdPreferencesManager,
    private val userProvider: AnalyticsUserProvider,
    private val configStore: AppConfigStore,
) : LifecycleComponent {

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        val installId = installationIds.getInstallationId()
        val notificationsOn = NotificationManagerCompat.from(context).areNotificationsEnabled()
        sender.configProvider.updateSettings(
            AnalyticsSettings(installId, installId, Build.MODEL, null, null, null, notificationsOn),
        )
        disposables.add(
            userProvider.userIdChanges()
                .subscribe({ id -> sender.userProvider.updateUser(UserInfo(id.ifEmpty { null })) }, Logger::error),
        )
        disposables.add(
            configStore.countryState.filterIsInstance<DomainResult>().asObservable()
                .flatMapCompletable(EventCallback<CompletableSource>(sender, 0))
                .subscribe({}, Logger::error),
        )
    }

    override fun onStart() = sender.subscribeForEvents()

    override fun onStop() = sender.unsubscribeFromEvents()
}
