package headtohead

import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/** What the user did on the head-to-head page, for [HeadToHeadViewModel.onAction]. */
sealed class HeadToHeadActionData

/**
 * A tap on a section's header or its "show more" ([sectionId]): folds or unfolds the section, or
 * (the tournament section) opens its competition ([payload], a DravaNiaArgsData).
 */
data class CasinoPresenter(val sectionId: String, val payload: Any? = null) : HeadToHeadActionData()

/** A tap on a team: opens its details ([argsData]). */
data class TeamClickActionData(val argsData: TeamDetailsArgsData) : HeadToHeadActionData()

/** A tap on a past match: opens its details ([argsData]). */
data class MatchClickActionData(val argsData: MatchDetailsArgsData) : HeadToHeadActionData()

/** The page (index [id]) chosen, which selects the offer shown. */
data class ChatFragment(val id: Int) : HeadToHeadActionData()

/** A tap on a competition: opens its details ([argsData]). */
data class CompetitionClickActionData(val argsData: DravaNiaArgsData) : HeadToHeadActionData()

/** A header filter ([filter], a HeadToHeadHeaderFilter) chosen in the section [sectionId]. */
data class MotionStateAction(val sectionId: String, val filter: Any?) : HeadToHeadActionData()

/** The tournament section's table chosen by its [index]. */
data class TournamentIndexActionData(val index: Int) : HeadToHeadActionData()
