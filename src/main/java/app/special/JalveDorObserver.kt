/*
 * Receives RxJava events and dispatches them by kind: user emissions set the manager's bet slip
 * user and refresh it, while bet slip wrappers update either a purchase activity's preview or a
 * fragment's view. onNext casts each value according to kind, so a value of the wrong type throws
 * ClassCastException. onError for kind 0 clears the user and refreshes the slip, while the other
 * kinds only log. onComplete only logs.
 */
package app.special

import betslipstate.JalveDorWrapper
import logging.Logger
import app.user.model.SuperBetUser
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.activity.BasePurchaseActivityPresenter
import com.norrivia.sport.jalvedor.activity.JalveDorPreviewHost
import com.norrivia.sport.jalvedor.fragment.JalveDorFragmentPresenter
import com.norrivia.sport.jalvedor.fragment.JalveDorFragmentView
import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * kind selects the role: 0 applies user updates to a JalveDorManager, 1 drives a purchase activity
 * presenter, anything else a bet slip fragment presenter. target must match kind or the casts
 * throw.
 */
class JalveDorObserver(private val kind: Int, private val target: Any) :
    DisposableObserver<Any>() {

    /**
     * For kind 1 nothing happens unless the presenter has a view. The wrapper is then stored and
     * the preview visibility refreshed, and an existing preview gets the new state and settings
     * before it is either switched or rebound.
     */
    fun handleJalveDor(s: JalveDorWrapper) {
        val c = target
        when (kind) {
            1 -> {
                val presenter = c as BasePurchaseActivityPresenter
                val host = BasePurchaseActivityPresenter.viewOf(presenter)

                if (host != null) {
                    BasePurchaseActivityPresenter.storeLastJalveDorWrapper(presenter, s)
                    BasePurchaseActivityPresenter.refreshPreviewVisibility(presenter, s.jalveDor)
                    val controller = host as JalveDorPreviewHost
                    val settings = BasePurchaseActivityPresenter.userSettingsOf(presenter)
                    if (controller.jalvedorPreview != null) {
                        controller.jalveDorState = s
                        controller.userSettings = settings
                        val jalveDor = s.jalveDor
                        // The shown preview no longer matches the bet slip's quick mode
                        val quickModeChanged =
                            (!jalveDor.isQuickJalveDor && controller.jalvedorPreview!!.isQuickJalveDorShown) ||
                                (jalveDor.isQuickJalveDor && !controller.jalvedorPreview!!.isQuickJalveDorShown)
                        // A visible preview showing the wrong mode is hidden, and the host's
                        // hideRunnable is queued 100 ms later. The pending flag blocks any further
                        // switch or rebind while it stays set.
                        if (controller.previewVisible && !controller.quickJalveDorPending && quickModeChanged) {
                            controller.quickJalveDorPending = true
                            controller.updatePreviewVisibility(false)
                            val handler = controller.handler
                            val switchRunnable = controller.hideRunnable
                            // Removing before posting keeps at most one queued copy of the
                            // runnable.
                            handler.removeCallbacks(switchRunnable)
                            handler.postDelayed(switchRunnable, 100L)
                        } else if (!controller.quickJalveDorPending) {
                            // Reached when the preview is hidden or already in the right mode, so
                            // it is rebound directly with the state and the host's lazily created
                            // items.
                            controller.jalvedorPreview!!.bind(s, controller.itemsLazy.value, controller, settings)
                        }
                    }
                }
            }

            else -> {
                val presenter = c as JalveDorFragmentPresenter
                // The check reads the manager's current slip, not the emitted wrapper; a slip
                // without bets minimizes the fragment instead of showing it.
                if (!presenter.jalveDorManager.getJalveDor().hasBets()) {
                    (presenter.view as JalveDorFragmentView).minimizeJalveDorFragment()
                } else {
                    (presenter.view as JalveDorFragmentView).showJalveDor(s)
                }
            }
        }
    }

    override fun onComplete() {
        when (kind) {
            0 -> {
                Logger.log("Jalvedor user on complete ")
            }

            1 -> {
                Logger.log("JalveDor  on complete ")
            }

            else -> {
                Logger.log("JalveDor  on complete ")
            }
        }
    }

    override fun onError(e: Throwable) {
        val c = target
        when (kind) {
            0 -> {
                Logger.e(e, "Jalvedor user subject")
                (c as JalveDorManager).getJalveDor().norriViaUser = null
                c.refreshJalveDor()
            }

            1 -> {
                Logger.e(e, "JalveDor subject")
            }

            else -> {
                Logger.e(e, "JalveDor subject")
            }
        }
    }

    override fun onNext(t: Any) {
        when (kind) {
            0 -> {
                val user = t as SuperBetUser
                val c = target as JalveDorManager
                c.getJalveDor().norriViaUser = user
                c.refreshJalveDor()
            }

            1 -> {
                t as JalveDorWrapper
                handleJalveDor(t)
            }

            else -> {
                t as JalveDorWrapper
                handleJalveDor(t)
            }
        }
    }
}
