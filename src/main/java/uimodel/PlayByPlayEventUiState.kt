package uimodel

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * One event row of a basketball match's play-by-play timeline (seldeza.SeldeZaMapper builds them
 * from the match's events): where the row sits on the timeline ([isNotFirst]: a line runs up from
 * it, [isNotLast]: a line runs down, [isLast]: it closes its list with the bottom padding) and
 * whether it is one of the leading (latest) events, whose timeline line is drawn activated
 * ([isLeading]). The rows' view holders (feature.seldeza.items) read these under their own names.
 */
sealed class PlayByPlayEventUiState {
    abstract val clock: String
    abstract val isNotFirst: Boolean
    abstract val isNotLast: Boolean
    abstract val isLast: Boolean
    abstract val isLeading: Boolean

    /** The bottom padding shows under the last row. */
    val isPaddingVisible: Boolean get() = isLast
    val paddingVisible: Boolean get() = isLast

    /** The timeline line above the row. */
    val isTopLineVisible: Boolean get() = isNotFirst

    /** The timeline line under the row. */
    val isBottomLineVisible: Boolean get() = isNotLast

    /** The timeline lines are drawn activated for the leading events. */
    val isLineActivated: Boolean get() = isLeading
    val selected: Boolean get() = isLeading

    /** The event's game clock, as the back end gives it. */
    val clockText: CharSequence get() = clock
}

/** A row in the middle of the timeline (a period's start or end): its text only. */
data class PlayByPlayEventCenterUiState(
    val mainText: CharSequence,
    override val clock: String,
    override val isNotFirst: Boolean,
    override val isNotLast: Boolean,
    override val isLast: Boolean,
    override val isLeading: Boolean,
) : PlayByPlayEventUiState()

/** A video review: its text and the review icon. */
data class PlayByPlayEventVideoReviewUiState(
    val mainText: CharSequence,
    override val clock: String,
    override val isNotFirst: Boolean,
    override val isNotLast: Boolean,
    override val isLast: Boolean,
    override val isLeading: Boolean,
    val iconResId: Int?,
) : PlayByPlayEventUiState() {
    val icon: Int? get() = iconResId

    /** The indicators of the row's two sides follow the timeline lines above and under it. */
    val indicatorVisible: Boolean get() = isNotFirst
    val secondaryVisible: Boolean get() = isNotLast
}

/**
 * A basket (free throw, two or three points) of the home ([isHome]) or the away team: the score
 * after it ([mainText]), the scorer and the assisting player ([primaryText], [secondaryText]) with
 * the args that open each one's details, and the basket's icon.
 */
data class PlayByPlayEventBasketUiState(
    val isHome: Boolean,
    val mainText: CharSequence,
    val primaryText: CharSequence,
    val secondaryText: CharSequence,
    override val clock: String,
    override val isNotFirst: Boolean,
    override val isNotLast: Boolean,
    override val isLast: Boolean,
    override val isLeading: Boolean,
    val iconResId: Int?,
    val primaryPlayerArgs: PlayerDetailsArgsData?,
    val secondaryPlayerArgs: PlayerDetailsArgsData?,
) : PlayByPlayEventUiState() {
    val scoreText: CharSequence get() = mainText
    val basketIconRes: Int? get() = iconResId
}

/**
 * Any other event (a miss, a foul, a timeout, a rebound...) of the home ([isHome]) or the away
 * side: its texts, the players' args and its icon.
 */
data class PlayByPlayEventHomeUiState(
    val isHome: Boolean,
    val mainText: CharSequence,
    val primaryText: CharSequence,
    val secondaryText: CharSequence,
    override val clock: String,
    override val isNotFirst: Boolean,
    override val isNotLast: Boolean,
    override val isLast: Boolean,
    override val isLeading: Boolean,
    val iconResId: Int?,
    val primaryPlayerArgs: PlayerDetailsArgsData?,
    val secondaryPlayerArgs: PlayerDetailsArgsData?,
) : PlayByPlayEventUiState() {
    val iconRes: Int? get() = iconResId
    val icon: Int? get() = iconResId
    val firstPlayerText: CharSequence get() = primaryText
    val secondPlayerText: CharSequence get() = secondaryText
    val firstPlayerArgs: PlayerDetailsArgsData? get() = primaryPlayerArgs
    val secondPlayerArgs: PlayerDetailsArgsData? get() = secondaryPlayerArgs
    val leftIndicatorVisible: Boolean get() = isNotFirst
    val rightIndicatorVisible: Boolean get() = isNotLast
}
