package competitionsui

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import app.cup.CupHeaderViewModel
import app.cup.mapper.CupHeaderMapper
import com.ixvavan.Cup
import com.ixvavan.CupRound
import com.ixvavan.TableCompetitor
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.flag.RemoteFlagViewModel
import flag.FlagMapper
import localization.LocalizationManager
import matchform.MatchFormMapper
import statsmapper.StatsGeneralShortEventViewMapper

/**
 * The parts that a team's competitions page (app.competitions.tables.CompetitionTablesMapper) maps
 * its tables and cups with: [tableMapper] for the league tables, [lorroTec] for the cups.
 */
class CompetitionsMapper(
    val tableMapper: TeamTableMapper,
    val lorroTec: TeamCupMapper,
)

/**
 * What a league table of the page needs: the texts ([localizationManager]), the form cells
 * ([formMapper]), the flags ([flagMapper]), the promotion colours ([colorProvider]) and the
 * measures of the stat columns ([statPaint], [statPadding], [measureLabel]).
 */
class TeamTableMapper(
    val localizationManager: LocalizationManager,
    val formMapper: MatchFormMapper,
    val flagMapper: FlagMapper,
    val colorProvider: ColorProvider,
) {
    private val density: Float = colorProvider.context.resources.displayMetrics.density

    /** The paint of a stat cell's text (12sp). */
    val statPaint: Paint = Paint().apply { textSize = 12f * density }

    /** The padding on each side of a stat cell. */
    val statPadding: Float = 4f * density

    /** The width that [label] takes as a column's header, with the cell's padding. */
    fun measureLabel(label: String): Float = statPaint.measureText(label) + statPadding * 2

    /** The flag of [competitor]'s country (none without a country). */
    fun mapTeamFlag(competitor: TableCompetitor, staticImageUrl: String): RemoteFlagViewModel? =
        competitor.countryCode?.let { flagMapper.map(RemoteFlagMapperInputModel(it, staticImageUrl, true)) }
}

/** What a cup of the page needs: its header ([cupHeaderMapper]) and its matches' cards ([eventMapper]). */
class TeamCupMapper(
    private val cupHeaderMapper: CupHeaderMapper,
    val eventMapper: StatsGeneralShortEventViewMapper,
) {
    /** The header of [cup] at [cupRound] (for the match [matchId], if any). */
    fun mapHeader(cup: Cup, matchId: String?, cupRound: CupRound?, staticImageUrl: String): CupHeaderViewModel? =
        cupHeaderMapper.map(cup, matchId, cupRound, staticImageUrl)
}

/** The colours of the app's theme by attribute, as [context]'s theme sets them (0 where it doesn't). */
class ColorProvider(val context: Context) {

    fun resolveColor(attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) runCatching { context.getColor(value.resourceId) }.getOrDefault(0) else value.data
    }
}
