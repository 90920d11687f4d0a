package em

/**
 * The user's bet swipe (MelbeTor) selections as they change; the social feed holds it for its bet
 * swipe banner.
 */
interface ObserveMelbeTorSelectionsUseCase
