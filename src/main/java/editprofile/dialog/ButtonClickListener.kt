/*
 * Handles clicks on the edit-profile dialog's buttons: index 0 sends a positive action and any
 * other index a negative one, each carrying the dialog type from the state. Before sending, it
 * marks the fragment as acted on.
 */
package editprofile.dialog

import android.view.View

class ButtonClickListener(
    val fragment: EditProfileDialogFragment,
    val state: EditProfileDialogUiState,
    val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (buttonIndex) {
            0 -> {
                // The flag must be set before dispatching so that the fragment's onDestroy does
                // not also send its fallback action. The state cast throws if the state is not an
                // EditProfileDialogState.
                fragment.actionPerformed = true
                (fragment.requirePresenter() as DialogViewModelContract).dispatchAction(PositiveClickAction((state as EditProfileDialogState).type))
            }
            else -> {
                fragment.actionPerformed = true
                (fragment.requirePresenter() as DialogViewModelContract).dispatchAction(NegativeClickAction((state as EditProfileDialogState).type))
            }
        }
    }
}
