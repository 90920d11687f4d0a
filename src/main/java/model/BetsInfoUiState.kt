package model

/**
 * The info row of a RensaTor (bet builder) list: its [text].
 */
data class BetsInfoUiState(
    val text: CharSequence?,
)
