/*
 * Builds the featured competitions screen's UI state from four inputs: a throttled tournament
 * stream, the featured competitions, a static asset image URL and a local list flow. The combined
 * result goes through SportCompetitionsMapper and then to updateUiState. Nothing is collected
 * until observeUiState is called. Click actions become launched tasks that carry the clicked
 * item's UI state.
 */
package sport.competitions

import D.s_2
import YR.D_2
import androidx.compose.material.r_2
import assets.GetStaticAssetImageUrlUseCase
import viewmodel.BaseViewModel
import ui.ActionData
import LQ.n_2
import app.mapping.TransformedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx3.asFlow
import promotions.MappedFlow
import sport.mapper.SportCompetitionsMapper
import app.sport.store.SportStateHolder as SportStateManager
import sport.usecase.GetFeaturedCompetitionsUseCase
import sport.usecase.GetTournamentGroupsUseCase
import transforms.LatestTransform
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.distinctUntilChanged

internal class FeaturedCompetitionsViewModel(
    private val sportCompetitionsMapper: SportCompetitionsMapper,
    val getTournamentGroupsUseCase: GetTournamentGroupsUseCase,
    private val getFeaturedCompetitionsUseCase: GetFeaturedCompetitionsUseCase,
    private val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
    sportStateManager: SportStateManager
) : BaseViewModel(), ActionHandler {

    /**
     * Starts as an empty list, so this input of the combine has a value from the start.
     */
    private val uiStateFlow = MutableStateFlow<List<AbstractSportItemUiModel>>(emptyList())

    /**
     * Built once, on construction. Repeated tournament values are dropped first. Then throttleLast
     * passes only the latest value of each 100 ms window, so three updates within 100 ms yield
     * one. The second distinctUntilChanged drops repeats that remain after the transform.
     */
    private val combinedState =
        s_2.d3(
            TransformedFlow(
                n_2.wrap(sportStateManager.tournamentsStream).distinctUntilChanged()
                    .throttleLast(ThrottlingPeriod, TimeUnit.MILLISECONDS)
                    .asFlow(),
                14
            ).distinctUntilChanged(),
            LatestTransform(null, this, 17)
        )

    override fun observeUiState() {
        // Each call to observeUiState asks the use cases for new streams.
        val featuredCompetitions = getFeaturedCompetitionsUseCase()
        val staticAssetImageUrl = getStaticAssetImageUrlUseCase().asFlow()
        val combineTransform = CompetitionsCombineTransform(0, null)
        val combined = s_2.m0(combinedState, featuredCompetitions, staticAssetImageUrl, uiStateFlow, combineTransform)
        val uiState = prepareUiStateFlow(this, MappedFlow(combined, 11, sportCompetitionsMapper))
        val errorHandler = r_2(this, null, 5)
        collectInto(::updateUiState, D_2(uiState, errorHandler))
    }

    /**
     * The base handling runs first, and actions of any other type are ignored here.
     */
    override fun handleAction(actionData: ActionData) {
        super.handleAction(actionData)
        when (actionData) {
            is CategoryClickAction -> launch(CategoryClickTask(this, actionData.uiState, null))
            is TournamentClickAction -> launch(TournamentClickTask(this, actionData.uiState, null))
            is ValdeFenClickAction -> launch(ValdeFenClickTask(this, actionData.uiState, null))
            else -> Unit
        }
    }

    private companion object {
        /**
         * Milliseconds, since it is passed to throttleLast with TimeUnit.MILLISECONDS.
         */
        const val ThrottlingPeriod = 100L
    }
}
