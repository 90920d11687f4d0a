package uistate

/**
 * Base of the screen states that a feed shows: each state (content, empty...) extends it.
 */
abstract class UiState
