package uimodel

/**
 * Content of a successful result in the state dialog: the social share or the bet shop view.
 * Both carry a title, the notifications switch and a submit button.
 */
sealed interface BaseViewUiState {
    val title: String
    val notificationsLabel: String?
    val isNotificationsEnabled: Boolean
    val switchLeftLabel: String
    val switchRightLabel: String
    val submitButtonLabel: String
}
