/*
 * Presents the refer-a-friend dialog. Once its view is initialized, it maps the dialog arguments
 * into a view model through ReferFriendMapper and passes the result to the view's bind.
 */
package referafriend

import app.analytics.events.BaseAnalyticsLogger
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.single.a_2
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import app.config.AccountConfigProvider
import rafmapper.ReferFriendMapper
import disposables.addDisposable
import share.ShareManager
import timber.log.Timber

class ReferFriendDialogPresenter(
    val argsData: ReferAFriendDialogArgsData,
    val mapper: ReferFriendMapper,
    val shareManager: ShareManager,
    val config: AccountConfigProvider,
    val analyticsLogger: BaseAnalyticsLogger
) : BasePresenter<ReferFriendDialogView>(), ReferFriendDialogContract {

    override fun onViewInitialized() {
        val compositeDisposable = compositeDisposable
        // Subscription happens on the IO scheduler and delivery on the main thread, so bind
        // touches views only from the main thread.
        val viewModelSingle = a_2(1, Callable { mapper.mapToViewModel(argsData) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val view = view as ReferFriendDialogView
        val disposable = viewModelSingle.subscribe({ view.bind(it) }, Timber.Forest::e)
        // The subscription is kept in the presenter's compositeDisposable rather than dropped.
        compositeDisposable.addDisposable(disposable)
    }
}
