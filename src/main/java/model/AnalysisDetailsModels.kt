package model

import event.AnalysisEventUiState
import follow.FollowersInfo
import follow.Following
import ticketdto.TicketSelectionDto

/** An action of the user on an analysis's details screen (app.analysis.details). */
interface AnalysisAction

/** Likes the analysis. */
object LikeClick : AnalysisAction

/** Follows the analysis's author, [userId]. */
data class FollowClick(val userId: String) : AnalysisAction

/** Copies the analysis's ticket selection into the betslip. */
data class CopyTicketClick(val ticket: TicketSelectionDto) : AnalysisAction

/** Opens the ticket [ticketId] of the analysis. */
data class TicketClick(val ticketId: String) : AnalysisAction

/** Opens the social profile of [userId]. */
data class UserClick(val userId: String) : AnalysisAction

/** Sharing has started: the share option shows its progress. */
object ShareStarted : AnalysisAction

/** Shares the analysis. */
object ShareClick : AnalysisAction

/** Sharing has finished. */
object ShareFinished : AnalysisAction

/** Deletes the analysis (its author's option). */
object DeleteClick : AnalysisAction

/** Reports the analysis (a visitor's option). */
object ReportClick : AnalysisAction

/** Shows the analysis translated into the app's language, or the original again. */
object TranslateToggle : AnalysisAction

/** One option of the screen's menu: its [label] and the [action] that it sends. */
data class AnalysisOptionUiState(val label: String, val action: AnalysisAction)

/** The options of the screen's menu: the author's or a visitor's. */
sealed class AnalysisOptionsUiState {
    abstract val isSharing: Boolean
    abstract val options: List<AnalysisOptionUiState>
}

/** The author's options (delete). */
data class OwnerOptionsUiState(
    override val isSharing: Boolean,
    override val options: List<AnalysisOptionUiState>,
) : AnalysisOptionsUiState()

/** A visitor's options (report). */
data class VisitorOptionsUiState(
    override val isSharing: Boolean,
    override val options: List<AnalysisOptionUiState>,
) : AnalysisOptionsUiState()

/**
 * The ticket selection that the analysis is about: its event, market and pick with its odd, and the
 * label of the action that puts the pick on the betslip ([copyLabel], CopyTicketClick).
 */
data class AnalysisTicketUiState(
    val ticketId: String?,
    val eventName: String,
    val marketName: String,
    val selectionName: String,
    val coefficient: String,
    val selection: TicketSelectionDto,
    val copyLabel: String,
)

/** The translate toggle: its [label], whether the translation shows and whether it is being fetched. */
data class AnalysisTranslationUiState(
    val label: String,
    val isTranslated: Boolean,
    val isInProgress: Boolean,
)

/**
 * The analysis details screen: the share label, the analysis's sport icon, title, event, text, its
 * views and likes, its author with the follow button, its ticket, the menu options and the
 * translate toggle. [isLoading] marks the state shown before the analysis has loaded.
 */
data class AnalysisDetailsUiState(
    val shareLabel: String,
    val analysisId: String,
    val sportIcon: CharSequence,
    val title: String,
    val event: AnalysisEventUiState?,
    val text: String,
    val viewsLabel: String,
    val likesLabel: String,
    val isLiked: Boolean,
    val followersInfo: FollowersInfo?,
    val ticket: AnalysisTicketUiState?,
    val options: AnalysisOptionsUiState,
    val translation: AnalysisTranslationUiState?,
    val isLoading: Boolean = false,
)

/** The states of the analysis details screen that don't come from an analysis. */
object AnalysisDetailsUiStateDefaults {
    /** Shown until the analysis and its author have loaded. */
    val LOADING = AnalysisDetailsUiState(
        shareLabel = "",
        analysisId = "",
        sportIcon = "",
        title = "",
        event = null,
        text = "",
        viewsLabel = "",
        likesLabel = "",
        isLiked = false,
        followersInfo = null,
        ticket = null,
        options = VisitorOptionsUiState(false, emptyList()),
        translation = null,
        isLoading = true,
    )
}
