package uimodel

/**
 * Content of a failed result in the state dialog.
 */
data class ErrorViewUiState(
    val title: String,
    val description: String?,
    val submitButtonLabel: String,
)
