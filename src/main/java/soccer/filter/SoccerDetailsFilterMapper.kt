/*
 * Returns the first SoccerDetailsAllHomeAwayFilter, in declaration order, whose filterId equals
 * the given id, else ALL.
 */
package soccer.filter

import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter

object SoccerDetailsFilterMapper {

    fun fromFilterId(filterId: String?): SoccerDetailsAllHomeAwayFilter {
        return SoccerDetailsAllHomeAwayFilter.entries.find { it.filterId == filterId }
            ?: SoccerDetailsAllHomeAwayFilter.ALL
    }
}
