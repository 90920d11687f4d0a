package cupadapter

import adapter.AdapterItemFactory
import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import app.cup.viewmodel.CupDetailsViewModel
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType
import cupmodel.CupWrapper
import tordanor.TordaNorState
import ui.matchdetails.cup.CupDetailsActions

/**
 * The rows of a tennis cup tie's page ([setData]): the facts (title, the cup's header, the
 * previous-round matches, the next stage), the statistics (title, the players, one row a
 * statistic) and the matches (title, then each player's title, matches and "show more" row).
 * [adapterFactory] builds each row's view holder, whose clicks go to [actions].
 */
internal class CupAdapter(
    private val adapterFactory: TvOfferReader,
    private val actions: CupDetailsActions,
) : BaseAdapter2<CupAdapter.ViewType>(ViewType.entries.toTypedArray()) {

    /** Row kinds of the page. */
    enum class ViewType : AdapterItemType {
        SECTION_HEADER,
        CUP_HEADER,
        FACT,
        NEXT_STAGE,
        TEAMS_HEADER,
        STAT,
        TEAM_MATCHES_HEADER,
        MATCH,
        SHOW_MORE,
    }

    /** Shows the page [wrapper] maps. */
    fun setData(wrapper: CupWrapper) {
        submitItems(rows(wrapper.viewModel), null)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder =
        adapterFactory.createViewHolder(parent, viewType, actions)

    override fun getItemId(position: Int): Long = currentItems()[position].let { "${it.itemType}:${it.id}" }.hashCode().toLong()

    private fun rows(model: CupDetailsViewModel): List<CommonAdapterItem> = buildList {
        val facts = model.facts
        add(row(ViewType.SECTION_HEADER, facts.header, "facts_header"))
        facts.cupHeader?.let { add(row(ViewType.CUP_HEADER, it, "cup_header")) }
        facts.previousMatches.forEachIndexed { index, fact -> add(row(ViewType.FACT, fact, "fact_$index")) }
        facts.nextStage?.let { add(row(ViewType.NEXT_STAGE, it, "next_stage")) }

        add(row(ViewType.SECTION_HEADER, model.statsHeader, "stats_header"))
        model.teamsHeader?.let { add(row(ViewType.TEAMS_HEADER, it, "teams_header")) }
        model.statRows.forEach { stat -> add(row(ViewType.STAT, stat, "stat_${stat.statName}")) }

        add(row(ViewType.SECTION_HEADER, model.matchesHeader, "matches_header"))
        addTeamMatches(1, model.team1MatchesHeader, model.team1Matches, model.team1ShowMore)
        addTeamMatches(2, model.team2MatchesHeader, model.team2Matches, model.team2ShowMore)
    }

    private fun MutableList<CommonAdapterItem>.addTeamMatches(
        team: Int,
        header: Any?,
        matches: List<Any>,
        showMore: app.cup.showmore.CupShowMoreWrapper,
    ) {
        header?.let { add(row(ViewType.TEAM_MATCHES_HEADER, it, "team${team}_header")) }
        matches.forEachIndexed { index, match ->
            val id = (match as? TordaNorState)?.eventPlatformId ?: index.toString()
            add(row(ViewType.MATCH, match, "team${team}_match_$id"))
        }
        if (showMore.showMore != null) add(row(ViewType.SHOW_MORE, showMore, "team${team}_show_more"))
    }

    private fun row(type: ViewType, data: Any, id: String): CommonAdapterItem =
        AdapterItemFactory.withId(AdapterItemFactory.create(type, data), id)
}
