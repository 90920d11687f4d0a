package featured

import competitions.FeaturedCompetitionsUiModel
import eventui.CompetitionHeaderUiModel

/** The row of the featured competitions section: its competitions, in their order. */
fun FeaturedCompetitionsUiModel.toListUiModel(): List<CompetitionHeaderUiModel> = competitions.toList()
