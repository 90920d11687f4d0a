package h2h

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/**
 * A match of the tennis head-to-head page's lists (ui.match.H2hTennisMatchViewHolder): its [date], the court's
 * surface ([onGround], null when unknown), its competition ([title]) and round ([subtitle]), both players ([topName]
 * the home one) with their flags and the winner marked, and its scores ([scores]: the sets won, then each set's
 * games; null before it is played). A tap opens the match's details ([argsData]).
 */
data class H2hMatchViewModel(
    val id: String,
    val date: String,
    val onGround: H2hGroundViewModel?,
    val title: String?,
    val subtitle: String?,
    val topFlag: RemoteFlagViewModel?,
    val bottomFlag: RemoteFlagViewModel?,
    val topName: String,
    val bottomName: String,
    val topWinner: Boolean,
    val bottomWinner: Boolean,
    val scores: List<ScoreRowViewModel>?,
    val argsData: MatchDetailsArgsData,
)

/** The court's surface of a match: its localized name and the theme attribute of its badge's tint. */
data class H2hGroundViewModel(
    val text: String,
    val color: Int,
)
