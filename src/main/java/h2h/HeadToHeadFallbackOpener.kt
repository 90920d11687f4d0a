/*
 * Handles a failed head-to-head load by marking the screen as opened with an analytics model built
 * only from the screen arguments and their mapped match status, ignoring the error's details.
 */
package h2h

import fragment.BaseFragment
import io.reactivex.rxjava3.functions.Consumer
import analyticsmapper.CompetitionTableMapper

class HeadToHeadFallbackOpener(
    @JvmField val presenter: HeadToHeadPresenter
) : Consumer<Any> {

    override fun accept(e: Any) {
        e as Throwable
        val view = this.presenter.view
        val argsData = this.presenter.argsData
        val matchStatus = CompetitionTableMapper.toMatchStatus(argsData.matchStatus)
        val data = CompetitionTableMapper.toScreenOpenModel(argsData, matchStatus)

        (view as BaseFragment<*>).markScreenOpen(data)
    }
}
