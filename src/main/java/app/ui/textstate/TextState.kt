package app.ui.textstate

/**
 * Text of a control together with the state it is shown in: enabled, disabled or loading.
 */
sealed interface TextState {
    val text: String
}
