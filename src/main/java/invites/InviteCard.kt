package invites

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/** What the user does on an invite card: taps it ([InviteCardClick]) or ticks it ([InviteToggle]). */
sealed interface InviteCardAction

/** The card itself was tapped. */
object InviteCardClick : InviteCardAction

/** The card's check box was set to [isChecked]. */
data class InviteToggle(val isChecked: Boolean) : InviteCardAction

/** An invite card: the user invited ([userImage]), his [name] and whether he is ticked. */
data class InviteCardUiState(
    val userImage: SocialUserUiState?,
    val name: String? = null,
    val isChecked: Boolean = false,
)
