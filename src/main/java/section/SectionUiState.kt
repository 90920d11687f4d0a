package section

import cards.CardUiState
import ds.ChallengeButtonUiState

/**
 * A card that a tab shows in place of a section it can't fill yet (the news tab's analyses
 * section: none yet, or the user must log in or join first): its [title], its [message], what the
 * user can do about it ([action]) and its picture ([imageRes], a drawable resource).
 */
data class SectionUiState(
    val title: CharSequence,
    val message: CharSequence,
    val action: SectionAction,
    val imageRes: Int,
) : CardUiState

/** What a [SectionUiState]'s card offers: a text link ([TextAction]) or a button ([ButtonAction]). */
sealed interface SectionAction

/** A text link under the card's message, with its [text]. */
data class TextAction(val text: CharSequence) : SectionAction

/** A button under the card's message ([button]: its label and state). */
data class ButtonAction(val button: ChallengeButtonUiState) : SectionAction
