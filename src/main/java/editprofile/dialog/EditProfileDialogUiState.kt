package editprofile.dialog

/**
 * What the edit-profile confirmation dialog shows; EditProfileDialogState is the state of a dialog
 * that is ready to show.
 */
abstract class EditProfileDialogUiState : presentation.ViewState
