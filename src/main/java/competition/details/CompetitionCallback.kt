package competition.details

import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import io.reactivex.rxjava3.functions.Consumer
import presentation.PagesResult
import timber.log.Timber

/**
 * The callbacks of [DravaNiaViewModel]'s streams, by [callbackId]: 2 the mapped header and 4 the
 * mapped pages (given to the screen as its state), 6 a page asked for by one of the pages (the
 * page type, given to the screen), 1 an app-wide event (logged); 0, 3 and 5 the failures of the
 * season switch, the header and the pages (logged; a failure of the pages is given to the screen
 * too, which shows its empty screen).
 */
class CompetitionCallback(
    private val viewModel: DravaNiaViewModel,
    private val callbackId: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (callbackId) {
            2 -> viewModel.updateState(value as CompetitionHeaderState)
            4 -> viewModel.updateState(value as PagesResult)
            6 -> viewModel.updateState(value as DravaNiaPageType)
            1 -> Timber.d("Competition details: event %s", value)
            5 -> {
                Timber.e(value as Throwable, "Competition details: pages failed")
                viewModel.updateState(value)
            }
            else -> Timber.e(value as Throwable, "Competition details: callback %d failed", callbackId)
        }
    }
}
