/*
 * Handles each mapped CupWrapper in one of two modes picked by kind: 0 stores the wrapper on the
 * presenter, and any other value renders it. The render mode gives the wrapper to the adapter,
 * shows either the empty screen or the list, and stops the refresh spinner.
 */
package ui.matchdetails.cup

import fragment.binding
import androidx.core.view.isVisible
import cupmodel.CupWrapper
import io.reactivex.rxjava3.functions.Consumer

internal class CupUiConsumer(
    private val presenter: CupDetailsPresenter,
    private val kind: Int
) : Consumer<CupWrapper> {
    override fun accept(wrapper: CupWrapper) {
        when (kind) {
            // The presenter uses this mode on the io scheduler, before the switch to main, so the
            // cached wrapper is updated before rendering.
            0 -> {
                presenter.latestWrapper = wrapper
            }
            else -> {
                (presenter.view as CupStatsFragment).run {
                    adapter?.setData(wrapper)
                    // True only when all four parts are missing; for example, a wrapper with
                    // matches but no players still shows the list.
                    val isEmpty = wrapper.run {
                        dravaNia == null
                            && homeTeamPlayers.isNullOrEmpty()
                            && awayTeamPlayers.isNullOrEmpty()
                            && matches.isNullOrEmpty()
                    }
                    (presenter.view as CupStatsFragment).run {
                        binding?.run {
                            emptyScreen.isVisible = isEmpty
                            refreshView.isVisible = !isEmpty
                        }
                    }
                    (presenter.view as CupStatsFragment).binding
                        ?.run {
                            refreshView?.isRefreshing = false
                        }
                }
            }
        }
    }
}
