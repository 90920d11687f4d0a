/*
 * Drives MenuListView through two subscriptions held in compositeDisposable. create() builds a
 * stream from a CallableLambda over this presenter and delivers its result on the main thread to a
 * type 0 MenuListConsumer, which binds it as MenuListState. observeData pairs the user session
 * state with version info, maps each pair through StateMapper on the io scheduler, and delivers
 * the result on the main thread to a type 1 consumer, which passes it to updateListData. Errors
 * from both go to Logger through ErrorConsumer.
 */
package app.menu2

import tracking.AnalyticsEventLogger
import androidx.fragment.app.Fragment
import callables.CallableLambda
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.menu.theme.ThemePreferenceManager
import combiners.PairCombiner
import disposables.addDisposable
import logging.ErrorConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.a_2
import language.LanguageManager
import logging.Logger
import mainthread.MainThreadScheduler
import menu.mapper.MenuMapper
import providers.ConfigProvider
import providers.FeatureConfigProvider
import providers.UserProvider
import reactive.ReactiveStream
import rxutils.RxSubscriptions
import schedulers.SchedulersProvider
import app.menu.mapping.StateMapper
import app.jalvedor.UserSessionProvider
import app.config2.VersionInfoProvider

class MenuListPresenter(
    val mapper: MenuMapper,
    val themePreferenceManager: ThemePreferenceManager,
    val configProvider: ConfigProvider,
    val userProvider: UserProvider,
    val languageManager: LanguageManager,
    val featureConfigProvider: FeatureConfigProvider?,
    val analyticsEventLogger: AnalyticsEventLogger
) : BasePresenter<MenuListView>(), MenuListPresenterContract {

    override fun create() {
        super.create()
        // Adding the subscription to compositeDisposable ties its disposal to the presenter's
        // shared disposables instead of leaving it running.
        addDisposable(
            compositeDisposable,
            a_2(1, CallableLambda(11, this))
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                    MenuListConsumer(view, 0),
                    ErrorConsumer(Logger.logger, 2)
                )
        )
    }

    override fun observeData() {
        // Both providers are cast to their concrete types, so a different UserProvider or
        // ConfigProvider implementation throws ClassCastException here.
        addDisposable(
            compositeDisposable,
            V_2(
                ReactiveStream.combineLatestOf(
                    (userProvider as UserSessionProvider).combinedUserState(),
                    (configProvider as VersionInfoProvider).asObservable(),
                    PairCombiner.combiner
                ),
                StateMapper(13, this),
                1
            )
                .subscribeOn(SchedulersProvider.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                    MenuListConsumer(view, 1),
                    ErrorConsumer(Logger.logger, 3),
                    Functions.EMPTY_ACTION
                )
        )
    }

    /**
     * The view must be a Fragment, or the cast throws; the theme change is subscribed to and its
     * result ignored, so nothing is returned to the caller.
     */
    override fun onDarkModeChanged(darkMode: Boolean) {
        val fragment = view as Fragment
        val userSessionProvider = userProvider as UserSessionProvider
        RxSubscriptions.subscribeIgnoringResult(userSessionProvider.themeHandler.applyDarkMode(fragment, darkMode))
    }
}
