/*
 * Handles taps on the refer-a-friend dialog buttons; the fragment wires action 0 to the positive
 * button and action 1 to the negative one.
 */
package referafriend

import android.view.View
import analyticsdata.ShareClickData
import com.norrivia.link.share.RafShareItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.H_2
import timber.log.Timber

/**
 * Action 0 shares the referral item, logs the click and closes the dialog; any other action only closes it.
 */
class DialogClickListener(private val owner: ReferFriendDialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The owner's viewModel must be a ReferFriendDialogPresenter or this cast throws.
                val presenter = owner.viewModel as ReferFriendDialogPresenter
                H_2(presenter.config.observeConfig())
                    .map(ShareItemMapper(presenter, 0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ presenter.shareManager.share(it as RafShareItem) }, Timber.Forest::e)
                // The share is delivered through the main-thread scheduler, so the event is logged
                // and the dialog dismissed without waiting for the share. A stream error only
                // reaches Timber.
                presenter.analyticsLogger.logEvent(ShareClickData(presenter.argsData.inviterName).toParams(), "click")
                owner.dismissDialog()
            }

            else -> owner.dismissDialog()
        }
    }
}
