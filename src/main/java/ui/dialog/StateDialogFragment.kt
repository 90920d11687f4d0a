/*
 * Renders a status dialog that moves between four states supplied by StateDialogViewModel: in
 * progress, success, negotiation and error. Each state plays its Lottie animation, and the three
 * finished states build a fresh content view, fill it from the state's data, swap it into the
 * expandable layout and expand that layout 300 ms later, while the in-progress state collapses it.
 * User input such as switch flips, button clicks and ticket pin taps is routed straight back to
 * the view model. The only event acted on is GoToMyTickets, which opens the tickets screen, and
 * disableDismiss turns isDismissible off for the rest of this fragment instance.
 */
package ui.dialog

import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import animations.playLottieAnimation
import com.norrivia.core.view.NorriviaSwitchFilterView
import databinding.StateDialogBinding
import extensions.accessibilityLabel
import extensions.makeInvisible
import extensions.setSafeClickListener
import fragment.BaseBindingFragment
import navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import textviews.loadDrawable
import textviews.setTextOrHide
import uimodel.BetShopUiState
import uimodel.SocialShareUiState
import viewmodel.BaseViewModel
import views.BetShopView
import views.ErrorView
import views.NegotiationView
import views.SocialShareView

class StateDialogFragment :
    BaseBindingFragment<StateDialogBinding, DialogUiState, StateDialogEvent>(StateDialogBinding::inflate) {

    /**
     * Starts true and can only move to false through disableDismiss; nothing sets it back, so once
     * disabled the dialog stays non-dismissible for this instance.
     */
    private var dismissible: Boolean = true

    /**
     * Koin creates the view model with this fragment's arguments bundle passed as its definition
     * parameter.
     */
    private val viewModel: StateDialogViewModel by viewModel { parametersOf(arguments) }

    override fun isDismissible(): Boolean = dismissible

    override fun disableDismiss() {
        dismissible = false
    }

    override fun StateDialogBinding.initViews() {
        // Gives the layout an overshoot curve for its expand and collapse animation.
        dialogExpandableLayout.setInterpolator(OvershootInterpolator())
        dialogInProgressTextView.accessibilityLabel = "loadingStatusTextView"
    }

    override fun StateDialogBinding.renderState(state: DialogUiState) {
        // Each final-state branch below follows the same order: play the animation, hide the
        // progress text, build a new content view, swap it in, then expand with a delay.
        when (state) {
            is InProgressUiState -> {
                dialogLottieView.playLottieAnimation(state.lottieAnimationRes, -1)
                dialogInProgressTextView.setTextOrHide(state.inProgressLabel)
                // Collapses the content panel while work runs; the previous child view is not
                // removed here and is only replaced when the next finished state renders.
                dialogExpandableLayout.setExpanded(false, true)
            }

            is SuccessUiState -> {
                dialogLottieView.playLottieAnimation(state.lottieAnimationRes)
                // Hides the progress text that an earlier in-progress state may have shown.
                dialogInProgressTextView.makeInvisible()

                // Picks the content view by the concrete type of the success payload; a new view
                // is created on every render, so listeners attach to fresh widgets instead of
                // piling up on old ones.
                val view = when (val viewUiState = state.viewUiState) {
                    is SocialShareUiState -> SocialShareView(requireContext()).apply {
                        val onNotificationSwitchChange: (Boolean) -> Unit = {
                            viewModel.onNotificationSwitchChange(it)
                        }
                        val onSubmitClick: (Boolean, Boolean) -> Unit =
                            this@StateDialogFragment::handleSubmitButtonClick
                        val onPublishToSocialSwitchChange: (Boolean) -> Unit = {
                            viewModel.onPublishToSocialSwitchChange(it)
                        }
                        with(binding) {
                            dialogTitleTextView.text = viewUiState.title
                            dialogTitleTextView.accessibilityLabel = "titleView"
                            // The notifications row is shown only when a label is supplied, but
                            // the switch is still bound either way, so its thumb position is read
                            // on submit even when the row is hidden.
                            dialogNotificationsContainer.isVisible = viewUiState.notificationsLabel != null
                            dialogNotificationsTextView.text = viewUiState.notificationsLabel
                            dialogNotificationsSwitch.bind(
                                viewUiState.switchLeftLabel,
                                viewUiState.switchRightLabel,
                                if (viewUiState.isNotificationsEnabled) {
                                    NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT
                                } else {
                                    NorriviaSwitchFilterView.SwitchThumbPosition.LEFT
                                }
                            )
                            // Each flip reports the new on/off value to the view model at once,
                            // separately from the values sent again on submit.
                            dialogNotificationsSwitch.setOnChangedListener { position ->
                                onNotificationSwitchChange(position == NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT)
                            }
                            dialogSocialPublishContainer.isVisible = viewUiState.socialPublishLabel != null
                            dialogSocialPublishTitleTextView.text = viewUiState.socialPublishLabel
                            dialogSocialPublishDescriptionTextView.text = viewUiState.socialPublishDescription
                            // The publish switch always starts switched on.
                            dialogSocialPublishSwitch.bind(
                                viewUiState.switchLeftLabel,
                                viewUiState.switchRightLabel,
                                NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT
                            )
                            dialogSocialPublishSwitch.setOnChangedListener { position ->
                                onPublishToSocialSwitchChange(position == NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT)
                            }
                            dialogSubmitButton.text = viewUiState.submitButtonLabel
                            // Submit reads both switches' thumb positions at click time rather
                            // than the values the listeners last reported; for example,
                            // notifications LEFT and publish RIGHT send (false, true).
                            dialogSubmitButton.setSafeClickListener {
                                onSubmitClick(
                                    dialogNotificationsSwitch.thumbPosition == NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT,
                                    dialogSocialPublishSwitch.thumbPosition == NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT
                                )
                            }
                        }
                    }

                    is BetShopUiState -> BetShopView(requireContext()).apply {
                        // Passes the whole bet shop state rather than only the pin text.
                        val onTicketPinClick: (BetShopUiState) -> Unit = {
                            viewModel.onTicketPinClick(it)
                        }
                        val onFindBetShopClick: () -> Unit = this@StateDialogFragment::handleBetShopClick
                        val onNotificationSwitchChange: (Boolean) -> Unit = {
                            viewModel.onNotificationSwitchChange(it)
                        }
                        val onSubmitClick: (Boolean) -> Unit = {
                            viewModel.onBetShopSubmitClick(it)
                        }
                        with(binding) {
                            dialogTitleTextView.text = viewUiState.title
                            dialogTitleTextView.accessibilityLabel = "titleView"
                            dialogTicketPinLabelTextView.text = viewUiState.ticketPinLabel
                            dialogTicketPinTextView.text = viewUiState.ticketPin
                            // The click lambda captures this render's viewUiState, so a tap
                            // reports the state that was in effect when this view was built.
                            dialogTicketPinTextView.setSafeClickListener { onTicketPinClick(viewUiState) }
                            dialogDescriptionTextView.text = viewUiState.description
                            dialogFindBetShopTextView.text = viewUiState.findBetShopLabel
                            // Start and end drawables, both sized with the same dimension resource.
                            dialogFindBetShopTextView.setCompoundDrawables(
                                dialogFindBetShopTextView.loadDrawable(2131232854, 2131165447),
                                dialogFindBetShopTextView.loadDrawable(null, null),
                                dialogFindBetShopTextView.loadDrawable(2131232360, 2131165447),
                                dialogFindBetShopTextView.loadDrawable(null, null)
                            )
                            dialogFindBetShopTextView.setSafeClickListener { onFindBetShopClick() }
                            dialogNotificationsContainer.isVisible = viewUiState.notificationsLabel != null
                            dialogNotificationsTextView.text = viewUiState.notificationsLabel
                            dialogNotificationsSwitch.bind(
                                viewUiState.switchLeftLabel,
                                viewUiState.switchRightLabel,
                                if (viewUiState.isNotificationsEnabled) {
                                    NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT
                                } else {
                                    NorriviaSwitchFilterView.SwitchThumbPosition.LEFT
                                }
                            )
                            dialogNotificationsSwitch.setOnChangedListener { position ->
                                onNotificationSwitchChange(position == NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT)
                            }
                            dialogSubmitButton.text = viewUiState.submitButtonLabel
                            // The bet shop submit sends only the notifications choice, read from
                            // the switch at click time, because this branch has no publish switch.
                            dialogSubmitButton.setSafeClickListener {
                                onSubmitClick(
                                    dialogNotificationsSwitch.thumbPosition == NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT
                                )
                            }
                        }
                    }
                }
                // Clearing first keeps exactly one child in the expandable layout, the view for
                // the current state.
                with(dialogExpandableLayout) {
                    removeAllViews()
                    addView(view)
                }
                // Nothing cancels this post, so if an in-progress state renders within those 300
                // ms, the pending call still expands the panel afterwards.
                root.postDelayed(
                    { dialogExpandableLayout.setExpanded(true, true) },
                    300L
                )
            }

            is NegotiationUiState -> {
                dialogLottieView.playLottieAnimation(state.lottieAnimationRes)
                dialogInProgressTextView.makeInvisible()

                val view = NegotiationView(requireContext()).apply {
                    val onButtonClick: (Boolean) -> Unit = {
                        viewModel.onNegotiationButtonClick(it)
                    }
                    val uiState = state.viewUiState
                    with(binding) {
                        dialogTitleTextView.text = uiState.title
                        dialogTitleTextView.accessibilityLabel = "titleView"
                        dialogDescriptionTextView.text = uiState.description
                        dialogAcceptButton.text = uiState.acceptButtonLabel
                        // Accept sends true and decline sends false through the same view model
                        // callback.
                        dialogAcceptButton.setSafeClickListener { onButtonClick(true) }
                        dialogDeclineButton.text = uiState.declineButtonLabel
                        dialogDeclineButton.setSafeClickListener { onButtonClick(false) }
                    }
                }

                with(dialogExpandableLayout) {
                    removeAllViews()
                    addView(view)
                }
                // Same 300 ms delayed expansion as the success branch, with the same uncancelled
                // post.
                root.postDelayed(
                    { dialogExpandableLayout.setExpanded(true, true) },
                    300L
                )
            }

            is ErrorUiState -> {
                dialogLottieView.playLottieAnimation(state.lottieAnimationRes)
                dialogInProgressTextView.makeInvisible()

                val view = ErrorView(requireContext()).apply {
                    // The error button reuses the social-share submit path with both flags fixed
                    // to false, so a tap ends in onSubmitClick(false, false) on the view model.
                    val onButtonClick: (Boolean, Boolean) -> Unit =
                        this@StateDialogFragment::handleSubmitButtonClick
                    val uiState = state.viewUiState
                    with(binding) {
                        dialogTitleTextView.text = uiState.title
                        dialogTitleTextView.accessibilityLabel = "titleView"
                        dialogDescriptionTextView.text = uiState.description
                        dialogSubmitButton.text = uiState.submitButtonLabel
                        dialogSubmitButton.setSafeClickListener { onButtonClick(false, false) }
                    }
                }
                with(dialogExpandableLayout) {
                    removeAllViews()
                    addView(view)
                }
                root.postDelayed(
                    { dialogExpandableLayout.setExpanded(true, true) },
                    300L
                )
            }
        }
    }

    /**
     * Shared by the social-share submit and the error button; both paths end in this single view
     * model call.
     */
    private fun handleSubmitButtonClick(isNotificationEnabled: Boolean, isPublishToSocialEnabled: Boolean) {
        viewModel.onSubmitClick(isNotificationEnabled, isPublishToSocialEnabled)
    }

    private fun handleBetShopClick() {
        viewModel.onFindBetShopClick()
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Only GoToMyTickets leads to navigation; every other event type is ignored here.
     */
    override fun handleEvent(event: StateDialogEvent) {
        when (event) {
            // When the fragment has no context, the elvis return leaves handleEvent without
            // navigating instead of passing null to the helper.
            GoToMyTickets -> NavigationHelper.openMyTickets(context ?: return)
            else -> Unit
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
