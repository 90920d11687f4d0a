package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * Builds the home/away filter of a head-to-head section's header ([HeadToHeadHeaderFilter]) from
 * its input. The selected filter is always among the offered ones: a selection that the section
 * does not offer falls back to the first offered filter (ALL where it is offered).
 */
class HeadToHeadHeaderFilterMapper {

    /**
     * The filter of a standings section: ALL, then HOME and AWAY where the table has a home or an
     * away table, with [type] selected.
     */
    class Input(
        val type: HeadToHeadHeaderFilter.Type,
        val sectionId: String,
        val hasAwayTable: Boolean,
        val hasHomeTable: Boolean,
    )

    fun map(input: HeadToHeadHeaderFilterInput): HeadToHeadHeaderFilter {
        val offered = input.offered.distinct().ifEmpty { listOf(HeadToHeadHeaderFilter.Type.ALL) }
        val selected = if (input.selected in offered) input.selected else offered.first()
        return HeadToHeadHeaderFilter(sectionId = input.id, types = offered, selected = selected)
    }

    fun toUiModel(input: HeadToHeadHeaderFilterInput): HeadToHeadHeaderFilter = map(input)

    fun toUiModel(input: Input): HeadToHeadHeaderFilter = map(
        HeadToHeadHeaderFilterInput(
            sectionId = input.sectionId,
            types = buildList {
                add(HeadToHeadHeaderFilter.Type.ALL)
                if (input.hasHomeTable) add(HeadToHeadHeaderFilter.Type.HOME)
                if (input.hasAwayTable) add(HeadToHeadHeaderFilter.Type.AWAY)
            },
            selectedType = input.type,
        )
    )

    fun buildFilter(input: HeadToHeadHeaderFilterInput): HeadToHeadHeaderFilter = map(input)

    fun mapFilter(input: HeadToHeadHeaderFilterInput): HeadToHeadHeaderFilter = map(input)
}
