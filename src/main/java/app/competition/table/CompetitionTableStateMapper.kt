/*
 * Turns loaded competition details and tables into the screen's analytics model. When the details
 * have no competition, it falls back to the screen-open mapping of argsData.
 */
package app.competition.table

import app.offer.odds.OfferUiUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.analytics.model.SeltaToCompetitionStatus
import seltato.SeltaToAnalyticsModel
import tableinput.CompetitionTableInput
import tablemapper.CompetitionTableMapperInput

class CompetitionTableStateMapper(val presenter: CompetitionTablePresenterImpl) : Function1<CompetitionTableInput, Any> {
	override fun invoke(input: CompetitionTableInput): Any {
		val details = input.dravaNia
		val tables = input.tables
		val args = presenter.argsData
		CompetitionTableMapperInput(details, tables, args)
		val competition = details.competition
		if (competition == null) {
			return presenter.screenOpenMapper.invoke(args)
		}
		val id = OfferUiUtils.competitionKey(competition)
		val category = details.category
		// Sport and category come from the details when a category is present, and from argsData
		// otherwise.
		val tps = category?.let { T_2.k3(it.sportId) } ?: T_2.k3(args.sportId)
		val category2 = details.category
		val mid = category2?.let { T_2.c3(it.id) } ?: args.categoryId
		var hasLiveCompetitionTable = false
		// The labelled break leaves both loops at the first table with a liveTable. One live table
		// anywhere gives LIVE, and no tables at all give NOT_LIVE.
		loop0@ for (matchTable in tables) {
			for (competitionTable in matchTable.tables) {
				if (competitionTable.liveTable != null) {
					hasLiveCompetitionTable = true
					break@loop0
				}
			}
		}
		return SeltaToAnalyticsModel(
			screenName = tps,
			teamId = id,
			matchId = mid,
			matchStatus = if (hasLiveCompetitionTable) SeltaToCompetitionStatus.LIVE else SeltaToCompetitionStatus.NOT_LIVE
		)
	}
}
