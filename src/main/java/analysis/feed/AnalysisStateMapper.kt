package analysis.feed

import analysiscard.AnalysisCardMapper
import app.social2.UserAnalysisCardMapperInputModel
import mapper.LocalizationBase
import localization.LocalizationManager
import selection.AnalysisSelectionItemMapper
import uistate.UiState as CommonUtils

/**
 * Converts [InputModel] to UI state.
 *
 * @param analysisCardMapper is used to build the card UI state for each analysis.
 * @param analysisSelectionItemMapper is used to build the element [AnalysisSelectionItemUiState] in a card.
 */
internal class AnalysisStateMapper(
    private val analysisCardMapper: AnalysisCardMapper,
    private val analysisSelectionItemMapper: AnalysisSelectionItemMapper,
    localizationManager: LocalizationManager
) : LocalizationBase(localizationManager = localizationManager) {

    /**
     * Builds a UI state from given [input].
     */
    fun toUiState(
        input: InputModel
    ): CommonUtils {
        // An empty list becomes null, so the empty-state branch below is used. Otherwise every
        // analysis becomes one card.
        val analysesContent = input.analyses.takeIf(List<*>::isNotEmpty)?.let { analyses ->
            analyses.map { expanded ->
                val analysis = expanded.analysis
                val user = analysis.user
                // Loading is matched by event id, but added-to-jalvedor is matched by odd uuid; the
                // two sets use different keys.
                val itemLoading = analysis.eventId in input.loadingJalvedorSelections
                // Contains on an ArrayList is linear, so each card scans the whole jalvedor list.
                val itemAddedToJalvedor = analysis.oddUuid in input.jalvedorSelections
                val selectionItemUiState = analysisSelectionItemMapper.map(expanded, itemLoading, itemAddedToJalvedor)
                analysisCardMapper.mapToUiState(
                    UserAnalysisCardMapperInputModel(user, analysis, selectionItemUiState)
                )
            }.let(::AnalysesContent)
        }

        // Any EmptyMessage type other than the three handled here throws
        // NoWhenBranchMatchedException.
        return analysesContent ?: when (val message = input.emptyMessage) {
            MyProfileMessage -> {
                EmptyState(
                    title = localize("social.analysis.my_profile.list_empty_title"),
                    description = localize("social.analysis.my_profile.list_empty_explanation"),
                )
            }

            is OtherUser -> {
                EmptyState(
                    title = localize("social.analysis.other_profile.list_empty_title"),
                    description = localize("social.analysis.other_profile.list_empty_explanation", message.username)
                )
            }

            // Guests get the my-profile title and no explanation text.
            GuestMessage -> {
                EmptyState(
                    title = localize("social.analysis.my_profile.list_empty_title"),
                    description = ""
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
