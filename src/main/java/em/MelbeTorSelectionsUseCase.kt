package em

import app.melbetor.MelbeTorSelection
import app.melbetor.MelbeTorSelections
import com.norrivia.social.data.TrendingSelections
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rest.social.RestApiManager
import timber.log.Timber

/**
 * The [ObserveMelbeTorSelectionsUseCase] that the social hub (app.jalvedor.SocialHubInteractor,
 * through app.selections.SocialSelectionsManager), the social feed and the bet swipe screen are built
 * with: the trending selections of the social back end (SocialApi trending/selections), each paired
 * with the user who picked it (a selection whose user the answer doesn't hold is left out). Nothing
 * loaded (no social config yet, a failed call) is [MelbeTorSelections.EMPTY].
 */
class MelbeTorSelectionsUseCase(
    private val restApiManager: RestApiManager,
) : ObserveMelbeTorSelectionsUseCase {

    override fun invoke(): Observable<MelbeTorSelections> =
        restApiManager.firstConfig()
            .flatMap { api -> api.getTrendingSelections(TYPE) }
            .map(::toSelections)
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it, "The trending selections could not be loaded.") }
            .onErrorReturnItem(MelbeTorSelections.EMPTY)
            .toObservable()

    private fun toSelections(trending: TrendingSelections): MelbeTorSelections {
        val users = trending.users.associateBy { it.userId }
        val selections = trending.selections.mapNotNull { selection ->
            users[selection.userId]?.let { MelbeTorSelection(it, selection) }
        }
        return MelbeTorSelections(activeBetsCount = selections.size, selections = selections)
    }

    private companion object {
        /** The list that bet swipe asks for: the selections that trend among all users. */
        const val TYPE = "all"
    }
}
