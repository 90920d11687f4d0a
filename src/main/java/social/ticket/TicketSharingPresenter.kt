/*
 * Presenter that, once started, follows a profile feature flag and passes each emitted value to
 * PresenterConsumer along with this presenter. Errors go to the logger through SubscribeFunction,
 * and completion does nothing.
 */
package social.ticket

import app.config2.ProfileFeatureStore
import app.social.rx.SubscribeFunction
import consumers.PresenterConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import logging.Logger
import presenter.BasePresenter
import wellabex.RoomUiMapper
import rxutil.RxUtils
import schedulers.SchedulersProvider
import social.ConfigProvider
import social.feed.SocialUserMapper

class TicketSharingPresenter(
    val configProvider: ConfigProvider,
    val userMapper: SocialUserMapper,
    val roomMapper: RoomUiMapper,
) : BasePresenter<Any?>() {

    override fun onStart() {
        super.onStart()

        // configProvider must be a ProfileFeatureStore or the cast throws at start; the
        // subscription is kept in disposables.
        RxUtils.addDisposable(
            disposables,
            (configProvider as ProfileFeatureStore).observeFlag()
                .subscribeOn(SchedulersProvider.scheduler)
                .observeOn(SchedulersProvider.scheduler)
                .subscribe(
                    PresenterConsumer(8, this),
                    SubscribeFunction(Logger.logger, 17),
                    Functions.EMPTY_ACTION
                )
        )
    }
}
