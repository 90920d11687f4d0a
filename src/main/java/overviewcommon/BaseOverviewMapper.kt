package overviewcommon

import app.async.CommonUtils
import app.headerfilter.FilterOption
import com.ixvavan.PlayerDetails
import com.ixvavan.PlayerStat
import com.ixvavan.PlayerStatsType
import com.norrivia.stats.feature.playerdetails.general.overview.model.DormeRoState
import emptystate.EmptyStateUiModel
import localization.LocalizationManager
import overviewmodel.PlayerOverviewInput
import java.util.Locale

/**
 * Base of the mappers of a player's overview: [transform] maps his details with the screen's
 * state ([mapInput]) into the overview's rows ([toItems]), or [emptyState] when there are none.
 * [statItem] and [mapStatsMap] build the rows of his statistics.
 */
abstract class BaseOverviewMapper(
    protected val localizationManager: LocalizationManager,
) {

    abstract fun emptyState(input: Any): EmptyStateUiModel

    /** The overview's state (its filter and cards) built from a [PlayerOverviewInput]. */
    abstract fun mapInput(input: Any): Any

    /** The overview's rows of the state that [mapInput] built. */
    abstract fun toItems(state: Any): List<Any>

    /**
     * The overview of [details] in [state], its flags drawn from the static images at
     * [staticImageUrl]. [filters] are the header filter's options that the screen holds; the
     * mapper builds the seasons' filter from the statistics itself.
     */
    fun transform(details: PlayerDetails, state: DormeRoState, filters: List<FilterOption>, staticImageUrl: String): OverviewUiState {
        val input = PlayerOverviewInput(details, state, staticImageUrl)
        val items = toItems(mapInput(input))
        return OverviewUiState(items, if (items.isEmpty()) emptyState(input) else null)
    }

    /**
     * The row of [stat]: its name (the service's, else its type's label) and its value (the
     * service's text, else the number, without decimals when it is whole).
     */
    fun statItem(stat: PlayerStat, isHighlighted: Boolean, isLast: Boolean): OverviewStatItem =
        OverviewStatItem(
            id = stat.type.name,
            title = stat.statName?.let { CommonUtils.toSpannableProto(localizationManager, it).toString() }?.takeIf { it.isNotBlank() }
                ?: localizationManager.getString("stats.player_stat." + stat.type.name.removePrefix("PLAYERSTATSTYPE_").lowercase(Locale.ROOT)),
            value = stat.stringValue?.takeIf { it.isNotBlank() } ?: formatValue(stat.value),
            isHighlighted = isHighlighted,
            isLast = isLast,
        )

    /**
     * The stats sections of [sections] (a section's title key and its types) with the stats of
     * [data] that each holds, in the section's order; a section without any of them is left out.
     */
    fun mapStatsMap(sections: Map<String, List<PlayerStatsType>>, data: List<PlayerStat>): Map<String, List<OverviewStatItem>> {
        val result = LinkedHashMap<String, List<OverviewStatItem>>()
        sections.forEach { (titleKey, types) ->
            val stats = types.mapNotNull { type -> data.firstOrNull { it.type == type } }
            if (stats.isNotEmpty()) {
                result[localizationManager.getString(titleKey)] = stats.mapIndexed { index, stat -> statItem(stat, false, index == stats.size - 1) }
            }
        }
        return result
    }

    private fun formatValue(value: Float): String =
        if (value == Math.floor(value.toDouble()).toFloat()) value.toLong().toString() else String.format(Locale.ROOT, "%.1f", value)
}
