package app.dorranix.mapper

import com.peldeto.proto.common.FeatureType
import com.peldeto.proto.soccer.EventDetail
import localization.LocalizationManager
import mapper.runner.DefaultMapperRunner
import mapper.runner.MapperRunner
import result.DataResult

/**
 * The dialog that introduces the players' match stats of a soccer match: shown when the match has
 * them (FEATURETYPE_PLAYER_MATCH_STATS) and the banner is still to be shown.
 */
class SoccerPlayerMatchStatsDialogMapper(
    private val localizationManager: LocalizationManager,
    /** Runs the dialog's mapping; a failure (a missing label) leaves the dialog out. */
    val cache: MapperRunner = DefaultMapperRunner(),
) {

    /** The translation of [key]. */
    fun localize(key: String): String = localizationManager.localize(key)

    fun map(state: DataResult<*>, showBanner: Boolean): SoccerPlayerMatchStatsDialogUiModel {
        val event = state.dataOrNull() as? EventDetail
        val hasPlayerStats = event?.features?.contains(FeatureType.FEATURETYPE_PLAYER_MATCH_STATS) == true
        return SoccerPlayerMatchStatsDialogUiModel(
            isVisible = showBanner && hasPlayerStats,
            title = localizationManager.localize("stats.football.match.player_stats_dialog.title"),
            message = localizationManager.localize("stats.football.match.player_stats_dialog.description"),
        )
    }
}

/** The players' match stats dialog: whether to show it, its title and its message. */
data class SoccerPlayerMatchStatsDialogUiModel(
    val isVisible: Boolean,
    val title: CharSequence,
    val message: CharSequence,
)
