package app.jalvedor

import app.common.runIf
import app.extensions.toSectionUiState
import app.insights.InsightsOddsSectionInput
import app.ui.SectionUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every emitted list, together with the captured items, into the insights odds section state.
 * Both lists are limited to their first five entries.
 */
internal class OddsCombiningCollector(
    private val collector: FlowCollector<SectionUiState>,
    private val socialHubInteractor: SocialHubInteractor,
    private val items: List<PublicationItem>,
    private val flag: Boolean,
) : FlowCollector<List<BetGroup>> {
    override suspend fun emit(regularBetGroups: List<BetGroup>) {
        val mapper = socialHubInteractor.insightsOddsSectionMapper
        // Only the first five publications and bet groups go into the input; shorter lists are
        // passed whole.
        val socialPublications = items.take(5)
        val betGroups = regularBetGroups.take(5)
        val input = InsightsOddsSectionInput(socialPublications, betGroups, flag)
        // The section is only built when there is something to show.
        val hasContent = socialPublications.isNotEmpty() || betGroups.isNotEmpty()
        // An emission happens for every incoming list, even when both lists are empty and the
        // mapper is not run.
        val uiState = runIf(hasContent) { mapper.mapToUiState(input) }.toSectionUiState()
        collector.emit(uiState)
    }
}
