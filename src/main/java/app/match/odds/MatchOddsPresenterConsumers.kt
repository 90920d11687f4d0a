package app.match.odds

import betbuilderdata.PellaDexData
import survey.ActiveSurvey
import timber.log.Timber

/**
 * What [presenter] does with the values of its streams, picked by [kind]: 0 the bet builder's
 * state (with no picks left, the host's bet builder summary is cleared), 1 the page's state (an
 * odds.state.OddsUiState, shown), 2 a failed load (logged and shown as a toast), 3 the page's
 * active survey.
 */
class MatchOddsPresenterConsumers(
    private val presenter: MatchOddsPresenter,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = presenter.view
        when (kind) {
            0 -> if ((value as PellaDexData).selectedOddUuids.isEmpty()) view.clearPellaDexSummary()
            1 -> view.bind(value)
            2 -> {
                val error = value as Throwable
                Timber.e(error)
                view.showToastMessage(error.message)
            }
            else -> view.showSurvey(value as ActiveSurvey)
        }
    }
}
