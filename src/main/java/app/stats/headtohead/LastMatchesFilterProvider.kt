/*
 * Builds the header filter for the last-matches section when invoked rather than at construction.
 * It passes the team id as the click id, offers ALL plus HOME or AWAY depending on the input type,
 * and keeps the input's selected filter.
 */
package app.stats.headtohead

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadLastMatchesMapperInputModel
import h2hsections.HeadToHeadLastMatchesInput as LastMatchesInput

internal class LastMatchesFilterProvider(
    private val headToHeadManager: HeadToHeadLastMatchesMapper,
    private val teamId: String,
    private val matchesInput: LastMatchesInput
) : Function0<HeadToHeadHeaderFilter> {

    override fun invoke(): HeadToHeadHeaderFilter {

        // The filter mapper is read from the last-matches mapper at the time of the call.
        val headerFilterMapper = headToHeadManager.headerFilterMapper
        val mapperInputType = matchesInput.type

        return headerFilterMapper.map(
            HeadToHeadHeaderFilterInput(
                clickId = teamId,
                filters = when (mapperInputType) {
                    // Home-match input offers ALL and HOME. Away-match input offers ALL and AWAY.
                    HeadToHeadLastMatchesMapperInputModel.Type.HOME_MATCHES -> listOf(
                        HeadToHeadHeaderFilter.Type.ALL,
                        HeadToHeadHeaderFilter.Type.HOME
                    )
                    HeadToHeadLastMatchesMapperInputModel.Type.AWAY_MATCHES -> listOf(
                        HeadToHeadHeaderFilter.Type.ALL,
                        HeadToHeadHeaderFilter.Type.AWAY
                    )
                },
                selectedFilter = matchesInput.filter.selectedType
            )

        )
    }
}
