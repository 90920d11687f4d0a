/*
 * Presenter that, once the view is initialized, combines the user stream with the account config
 * stream, maps each pair into a view model and binds it to the view. Each mapping step also caches
 * the latest config in featureConfig. The work is subscribed on the background scheduler and
 * switched to the main thread before binding. The subscription is held in compositeDisposable.
 */
package brilevio.presenter

import app.analytics.AppAnalyticsEventLogger as AnalyticsEventLogger
import app.config.AccountConfigProvider
import app.config.BonusConfig as UserFeatureConfig
import logging.Logger
import app.review.InAppReviewProvider
import app.routing.BrileVioRouter
import schedulers.SchedulersProvider
import app.session.SeonManager
import app.session.UserManager
import app.flow.collect2.StateStore
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.feature.money.paysafe.model.BrileVioArgsData
import com.norrivia.user.feature.money.paysafe.model.BrileVioState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import brilevio.mapper.BrileVioMapper

class BrileVioPresenter(
    private val userManager: UserManager,
    private val userFeatureAccountConfigProvider: AccountConfigProvider,
    private val mapper: BrileVioMapper,
    private val argsData: BrileVioArgsData,
    private val seonManager: SeonManager,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val inAppReviewProvider: InAppReviewProvider,
) : BasePresenter<BrileVioView>(), BrileVioPresenterContract {

    private lateinit var router: BrileVioRouter
    /**
     * Assigned only inside the mapping step, so reading it before the first combined emission
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var featureConfig: UserFeatureConfig

    private val stateHolder = StateStore(BrileVioState(false))

    override fun onViewInitialized() {
        super.onViewInitialized()
        // combineLatest emits only after both sources have emitted at least once, then again
        // whenever either emits. An error is logged and ends the subscription, so no further
        // updates are bound.
        compositeDisposable += Observables.combineLatest(
            userManager.user,
            userFeatureAccountConfigProvider.observeConfig(),
        )
            .subscribeOn(SchedulersProvider.background)
            .map { (user, config) ->
                featureConfig = config
                // argsData is fixed at construction, so only the user and config vary between
                // emissions.
                mapper.mapToViewModel(user, config, argsData)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                view::bind,
                { error -> Logger.error(error) }
            )
    }
}
