package app.match.odds

import betbuilderdata.PellaDexData
import survey.ActiveSurvey
import timber.log.Timber
import uk.OddsPageUiState

/**
 * What [presenter] does with the values of its streams, picked by [kind]: 0 shows the bet builder
 * state, 1 the page's data, 2 a failed load (logged and shown as a toast), 3 the page's active
 * survey.
 */
class MatchOddsPresenterConsumers(
    private val presenter: MatchOddsPresenter,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = presenter.view
        when (kind) {
            0 -> view.showPellaDexSummary(value as PellaDexData)
            1 -> view.showOdds(value as OddsPageUiState)
            2 -> {
                val error = value as Throwable
                Timber.e(error)
                view.showToastMessage(error.message)
            }
            else -> view.showSurvey(value as ActiveSurvey)
        }
    }
}
