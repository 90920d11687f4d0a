package cards

/**
 * The content of a card that a screen shows in place of its data (a news tab's analyses section:
 * social.feed2.UnavailableCardState wraps one). Equal states draw the same card.
 */
interface CardUiState
