package app.matchdetails.headtohead

import app.headtohead.HeadToHeadMatchesUiStateWrapper
import app.matchdetails.headtohead.model.HeadToHeadMatchesMapperInputData
import com.norrivia.core.list.CommonAdapterItem
import headtoheadmodel.FormMatchesInput

/**
 * The soccer scores section's meetings: its input as a list of past matches of the soccer
 * [HeadToHeadMapper] ([map]) and their rows ([mapListToUI]).
 */
internal class HeadToHeadMatchesMapper(private val matchesMapper: HeadToHeadMapper) {

    fun map(input: HeadToHeadMatchesMapperInputData): HeadToHeadMatchesUiStateWrapper =
        matchesMapper.buildUiState(
            FormMatchesInput(
                team = input.mainTeam,
                filter = input.selectedFilter,
                matches = input.eventsToDisplay,
                isExpanded = input.isExpanded,
                isShowAll = input.isExpanded,
                prefix = input.logTag,
                formType = input.formType,
                selectedId = input.mainMatchId,
            )
        )

    fun mapListToUI(matches: HeadToHeadMatchesUiStateWrapper): List<CommonAdapterItem> = matchesMapper.buildItems(matches)
}
