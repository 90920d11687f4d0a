/*
 * Dialog fragment that shows the edit-profile dialog's title, message and two button labels from
 * EditProfileDialogState. It wires each button to a ButtonClickListener holding the current state.
 * When the presenter emits CupRoundPosition, the fragment dismisses itself. actionPerformed links
 * the listener and onDestroy: when no button was clicked before destruction, ChatMessageActions is
 * dispatched instead.
 */
package editprofile.dialog

import app.chat.bind.ChatBindingCallback
import app.gamedetails.ParentFragmentProvider
import app.viewmodel.ViewModelInitializer
import extensions.setupButton
import mvp.TextJoiner
import ui.BaseBindingDialogFragment
import viewbinding.FragmentEditProfileDialogBinding

class EditProfileDialogFragment : BaseBindingDialogFragment<FragmentEditProfileDialogBinding>(EditProfileDialogBindingInflater) {
    /**
     * Created on first access, without synchronization.
     */
    private val presenter: EditProfileDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ParentFragmentProvider(this, 20), ChatBindingCallback(this, 9), 19)
    )
    /**
     * Set only by ButtonClickListener and read in onDestroy. It decides whether closing without a
     * click still reports an action.
     */
    var actionPerformed: Boolean = false

    override fun createPresenter() = presenter

    override fun applyBindingDefaults(binding: FragmentEditProfileDialogBinding) = binding.run {
        dialogPositiveButton.setupButton()
        dialogNegativeButton.setupButton()
    }

    /**
     * New listeners are built on every bound state, so the clicks always carry the latest dialog
     * type. State types other than EditProfileDialogState leave the views unchanged.
     */
    override fun bindState(binding: FragmentEditProfileDialogBinding, state: presentation.ViewState) = binding.run {
        when (state) {
            is EditProfileDialogState -> {
                dialogTitle.text = state.title
                dialogMessage.text = state.message
                dialogPositiveButton.text = state.positiveButtonLabel
                dialogNegativeButton.text = state.negativeButtonLabel
                dialogPositiveButton.setOnClickListener(ButtonClickListener(this@EditProfileDialogFragment, state, 0))
                dialogNegativeButton.setOnClickListener(ButtonClickListener(this@EditProfileDialogFragment, state, 1))
            }
        }
    }

    /**
     * Dismiss is posted with zero delay, so it runs on a later message-loop pass instead of inside
     * event delivery. If the view is null, nothing is posted.
     */
    override fun onEvent(event: TextJoiner) {
        super.onEvent(event)
        when (event) {
            is CupRoundPosition -> view?.postDelayed({ dismiss() }, 0L)
        }
    }

    /**
     * This runs before super.onDestroy. When no button set the flag, the presenter receives
     * ChatMessageActions.
     */
    override fun onDestroy() {
        if (actionPerformed.not()) {
            (requirePresenter() as DialogViewModelContract).dispatchAction(ChatMessageActions)
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
