/*
 * Presenter for notification settings. On create it computes a result off the main thread and
 * binds it to the view. observeData merges settings, sport channel feature flags and app config
 * into NotificationSettingsUiState values, maps each through the settings mapper and pushes the
 * result to the view on the main scheduler. onModelReceived turns an incoming channel-groups model
 * into a completable built with notificationSettingsManager and starts it without keeping a
 * result.
 */
package menu.notifications

import analytics.AnalyticsEventLogger
import app.jalvedor.ModelMapper
import app.jalvedor.SportChannelsRepository
import app.bonus.ui2.AppUtils
import app.config2.VersionInfoProvider
import app.dispatch2.SwitchDispatcher
import app.dispatch3.DispatchingHandler
import app.menu.mapping.StateMapper
import callables.CallableLambda
import com.airbnb.lottie.d_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import logging.ErrorConsumer
import io.reactivex.rxjava3.internal.operators.single.a_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import mapper.SettingsMapper
import model.NotificationSettingsStateHolder
import model.NotificationSettingsUiState
import notifications.NotificationSettingsManager
import providers.ConfigProvider
import providers.NotificationDataProvider
import schedulers.SchedulersProvider

class NotificationSettingsPresenter constructor(
    val mapper: SettingsMapper,
    val notificationSettingsManager: NotificationSettingsManager,
    val notificationDataProvider: NotificationDataProvider,
    val configProvider: ConfigProvider,
    val analyticsLogger: AnalyticsEventLogger,
) : BasePresenter<NotificationSettingsView>(), ChatMessageActions, NotificationSettingsStateHolder {
    override var uiState: NotificationSettingsUiState? = null

    /** The analytics logger that the settings' clicks go to ([analyticsLogger]). */
    val analyticsManager: AnalyticsEventLogger
        get() = analyticsLogger

    /**
     * Chains the model through the handler, then maps the outcome with StateMapper into a
     * completable; fireAndForget starts it and nothing is returned to the caller.
     */
    override fun onModelReceived(modelWrapper: SettingsNotificationsSocialChannelGroups) {
        val source = a_2(1, d_2(this, 10, modelWrapper))
        val handler = DispatchingHandler(this, 5, modelWrapper)
        val mappedSingle = e_2(source, handler, 3)
        val update = StateMapper(16, notificationSettingsManager)
        val completable = mappedSingle.flatMapCompletable { update.apply(it) as CompletableSource }
        completable.fireAndForget()
    }

    override fun create() {
        super.create()
        val callable = CallableLambda(13, mapper)
        // The callable runs on the background scheduler; subscribeUi then passes its result to
        // view.bind.
        val single = a_2(1, callable).subscribeOn(SchedulersProvider.background)
        single.subscribeUi(false, view::bind)
    }

    override fun observeData() {
        val disposables = compositeDisposable
        val settings = notificationSettingsManager.observeSettings()
        val channels = (notificationDataProvider as SportChannelsRepository).featureFlagsProvider.subject
            .asObservable()
            .map(ModelMapper.KIND_10)
        val config = (configProvider as VersionInfoProvider).asObservable()
        // combineLatest waits until each of the three streams has emitted once, then emits on
        // every later change of any of them, so no state is built until settings, channels and
        // config are all known.
        val uiStates = Observables.combineLatest(settings, channels, config)
            .observeOn(SchedulersProvider.background)
            .map { NotificationSettingsUiState(it.first, it.second, it.third.config.channels) }
        val viewModels = uiStates
            .doOnNext(SwitchDispatcher(25, this))
            .map(StateMapper(15, mapper))
            .subscribeOn(rxSchedulers.background)
            .observeOn(rxSchedulers.main)
        val logger = Logger.logger
        val disposable = viewModels.subscribe(SwitchDispatcher(26, view), ErrorConsumer(logger, 6))
        // Stored in compositeDisposable so this subscription can be cleared together with the
        // presenter's other subscriptions.
        AppUtils.addDisposable(disposables, disposable)
    }
}
