/*
 * Routes a single view click to one of many handlers, chosen by an integer kind fixed at
 * construction, so one listener class can serve many screens and list rows. Each branch casts
 * owner and payload to the types that kind expects, then forwards to a row callback, a presenter
 * method or a navigation call, or starts a reactive request. Request branches put a loading or
 * submitting state on the view first and add the resulting subscription to the presenter's
 * compositeDisposable. The last branch also clears a remote message from the shown, dismissed and
 * remote message lists before closing its dialog.
 */
package app.ui.click

import accountdata.AccountDataSource
import actiondialog.ActionDialogAction
import actiondialog.ActionDialogFragment
import actiondialog.ActionDialogPresenter
import android.view.View
import basescreen.BaseScreenFragment
import bindings.BankAccountReferenceBinding
import bindings.DialogActionsBinding
import browserlink.BrowserLinkViewHolder
import browserlinkscreen.BrowserLinkPresenter
import callbacks.PresenterFunction
import cardholder.CardViewHolder
import cardmodel.CardViewModel
import cardscreen.CardFragment
import changepassword.ChangePasswordErrorConsumer
import changepassword.ChangePasswordFragment
import changepassword.ChangePasswordPresenter
import changepassword.ChangePasswordView
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.view.input.NorriviaTextAmountInputView
import com.norrivia.core.view.input.NorriviaTextInputView
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.data.remotemessages.data.model.ApiRemoteMessage
import com.norrivia.user.data.remotemessages.domain.model.RemoteMessageType
import com.norrivia.user.feature.itempicker.model.ItemPickerItemViewModel
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import com.norrivia.user.feature.remotemessages.model.RemoteMessageButtonViewModel
import com.norrivia.user.navigation.UserDialogScreenType
import copydetails.CopyDetailsFragment
import copydetailsmodel.CopyDetailsViewModel
import dialogmodel.DialogUiModel
import dialogutils.DialogExtensions
import io.reactivex.rxjava3.internal.operators.observable.H_2
import itempickerscreen.ItemPickerPresenter
import itempickerscreen.ItemPickerResults
import java.io.InvalidObjectException
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import listholders.PairActionViewHolder
import listholders.SingleActionViewHolder
import listmodels.PairActionViewModel
import listmodels.SingleActionViewModel
import mappers.ArgsFunction
import messagecontrol.ButtonActionCompletion
import messagecontrol.CompletionAction
import moneytransfer.MoneyTransferAmountView
import moneytransfer.MoneyTransferHeaderView
import moneytransferscreen.MoneyTransferFragment
import moneytransferscreen.MoneyTransferPresenter
import mvp.LoadingView
import offeritems.OfferViewHolder
import offeritems.OfferViewModel
import paysafewithdrawal.PaysafeWithdrawalErrorConsumer
import paysafewithdrawal.PaysafeWithdrawalFragment
import paysafewithdrawal.PaysafeWithdrawalPresenter
import paysafewithdrawal.PaysafeWithdrawalState
import personalinfo.PersonalInfoErrorConsumer
import personalinfo.PersonalInfoFragment
import personalinfo.PersonalInfoPresenter
import ui.itempicker.ItemPickerViewHolder
import referafriend.ReferAFriendViewHolder
import remotemessagescreen.RemoteMessageFragment
import remotemessagescreen.RemoteMessagePresenter
import resetpassword.ResetPasswordErrorConsumer
import resetpassword.ResetPasswordFragment
import resetpassword.ResetPasswordPresenter
import resetpassword.ResetPasswordView
import runnables.IndexedRunnable
import rxextensions.RxUserExtensions
import rxutil.DisposableExtensions
import settingsitems.SettingsActionViewHolder
import settingsitems.SettingsLinkViewHolder
import settingsitems.SettingsSwitchViewHolder
import settingsitems.SettingsToggleViewHolder
import settingsmodels.SettingsActionViewModel
import settingsmodels.SettingsLinkViewModel
import settingsmodels.SettingsSwitchViewModel
import settingsmodels.SettingsToggleViewModel
import snackbar.SnackbarMessage
import toggleitems.NotificationToggleViewHolder
import toggleitems.NotificationToggleViewModel
import transactionmodel.TransactionViewModel
import transactions.TransactionViewHolder
import transactionscreen.TransactionsFragment
import uistate.ActionUiState
import userinteractor.UserInteractor
import userinteractor.UserInteractorCallable
import userinteractor.UserInteractorFunction
import userinteractor.UserInteractorSupplier
import userrepository.UserRepository
import userrepository.UserRepositoryFunction
import viewbinding.ChangePasswordBinding
import viewbinding.MoneyTransferHeaderBinding
import viewbinding.PaysafeWithdrawalBinding
import viewbinding.PersonalInfoBinding
import viewbinding.ResetPasswordBinding
import viewholders.ActionItemViewHolder
import viewholders.ActionItemViewModel
import viewholders.DialogItemViewHolder
import viewholders.InfoItemViewHolder
import viewholders.InfoItemViewModel
import viewholders.SelectableItemViewHolder
import viewholders.SelectableItemViewModel
import viewholders.ToggleItemViewHolder
import viewholders.ToggleItemViewModel
import viewholders.UrlItemViewHolder
import viewutils.ClipboardUtils
import viewutils.ViewAction
import viewutils.ViewConsumer
import withdrawalcallbacks.WithdrawalSuccessConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * The owner and payload types must match kind, because every branch casts them without checking; a
 * mismatch throws ClassCastException at click time, not when the listener is built. For example,
 * kind 8 needs a UrlItemViewHolder owner and a String payload.
 */
class ActionClickListener(
    val owner: Any?,
    val kind: Int,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Reads the view only in kind 2, to tell which dialog button was pressed; all other branches
     * act on owner and payload alone.
     */
    override fun onClick(view: View) {
        // Kinds 0 to 28 have explicit branches; any other value, negative ones included, falls
        // through to the remote message handler.
        when (kind) {
            // The same ActionUiState supplies both screenType and argsData, and true is always
            // passed as the third argument.
            0 -> ((owner as ActionFragment).getPresenter() as ActionPresenter)
                .navigate((payload as ActionUiState).screenType, payload.argsData, true)

            1 -> {
                val owner = owner as CardViewHolder
                val module = payload as CardViewModel
                val fragment = owner.listener as CardFragment

                // The runnable is posted 300 ms later on the fragment's view; if view is null, the
                // safe call schedules nothing and the click is dropped.
                fragment.view?.postDelayed(IndexedRunnable(fragment, module, 5), 300L)
            }

            2 -> {
                val owner = owner as ActionDialogFragment
                val viewData = payload as DialogActionsBinding
                val presenter = owner.presenterLazy.value as ActionDialogPresenter
                // Buttons are matched by reference; a view that is neither binding button throws
                // InvalidObjectException, so the presenter is never called with an unknown action.
                val action = when {
                    view == viewData.secondaryButton -> ActionDialogAction.SECONDARY
                    view == viewData.primaryButton -> ActionDialogAction.PRIMARY
                    else -> throw InvalidObjectException("No action defined for $view")
                }

                presenter.onAction(action)
            }

            3 -> (owner as ActionItemViewHolder).onActionClick.invoke((payload as ActionItemViewModel).action)
            4 -> (owner as SelectableItemViewHolder).onItemClick.invoke((payload as SelectableItemViewModel).item)
            5 -> (owner as InfoItemViewHolder).onInfoClick.invoke((payload as InfoItemViewModel).info)
            6 -> (owner as DialogItemViewHolder).onDialogClick.invoke(payload as DialogUiModel)
            7 -> {
                val owner = owner as ToggleItemViewHolder
                val event = payload as ToggleItemViewModel

                // The toggle sends the opposite of the current state: an item with isChecked true
                // is reported as false, and key, section and extra are passed through unchanged.
                owner.onToggle.invoke(event.key, !event.isChecked, event.section, event.extra)
            }

            8 -> (owner as UrlItemViewHolder).onUrlClick.invoke(payload as String)
            9 -> (owner as SingleActionViewHolder).onActionClick.invoke((payload as SingleActionViewModel).action)
            10 -> {
                val owner = owner as PairActionViewHolder
                val event = payload as PairActionViewModel

                // Both values of the pair model are passed to the single callback in first, second
                // order.
                owner.onActionClick.invoke(event.first, event.second)
            }

            // Sets loading on the view before building the request, so loading shows while the
            // session check and password change run.
            11 -> {
                val owner = owner as ChangePasswordFragment
                val event = payload as ChangePasswordBinding
                val presenter = owner.presenterLazy.value as ChangePasswordPresenter
                // Both password fields are read at click time and turned into strings before the
                // request is built, so later edits to the inputs do not change a request already
                // sent.
                val oldPasswordText = event.oldPasswordInput.text
                val newPasswordText = event.newPasswordInput.text

                (presenter.view as ChangePasswordView).setLoading(true)
                val compositeDisposable = presenter.compositeDisposable
                val oldPassword = oldPasswordText.toString()
                val newPassword = newPasswordText.toString()
                val userInteractor = presenter.userInteractor as UserInteractor
                // The password change is chained after the session check, so it starts only once
                // the session has been checked.
                val session = userInteractor.checkSession()
                val passwordChange = session.b(
                    SQ.f_2(1, UserInteractorCallable(userInteractor, oldPassword, newPassword, 1)),
                )
                // User errors from the change call are handled here, before the follow-up steps
                // that use the new password are chained on.
                val handledChange = RxUserExtensions.handleUserErrors(passwordChange, userInteractor)
                val afterChange = handledChange.d(
                    io.reactivex.rxjava3.internal.operators.single.b_2(
                        UserInteractorSupplier(userInteractor, newPassword, 5),
                        0,
                    ),
                )
                val request = io.reactivex.rxjava3.internal.operators.single.j_2(
                    afterChange,
                    UserInteractorFunction(userInteractor, newPassword, 1),
                    1,
                ).f()
                    .i(AndroidSchedulers.mainThread())
                val onComplete = CompletionAction(2, presenter)
                val onError = ChangePasswordErrorConsumer(presenter, 3)
                // The same object is both subscribed to the request and added to the presenter's
                // compositeDisposable, so disposing the presenter's disposables also stops an
                // unfinished request.
                val observer = RQ.f_2(onError, 0, onComplete)
                request.m(observer)
                DisposableExtensions.addTo(compositeDisposable, observer)
            }

            12 -> {
                val owner = owner as PersonalInfoFragment
                val event = payload as PersonalInfoBinding
                val presenter = owner.presenterLazy.value as PersonalInfoPresenter
                val prefix = event.phoneInput.prefix
                val text = event.phoneInput.text

                // The analytics event is logged before the update is subscribed, so it is recorded
                // even if the update later fails.
                presenter.analytics.logEvent(null, "Personal_Information_Change")
                val compositeDisposable = presenter.compositeDisposable
                // The update is built on the current account from accountDataSource, and the phone
                // prefix and text captured at click time are passed to ArgsFunction.
                val account = H_2((presenter.accountDataSource as AccountDataSource).observeAccount())
                val update = io.reactivex.rxjava3.internal.operators.single.j_2(
                    account,
                    ArgsFunction(23, presenter, prefix, text),
                    1,
                )
                // The update request is moved to the Android main thread before the loading hooks
                // are attached, so those hooks can touch the view.
                val updateRequest = SQ.b_2(update, 6, PresenterFunction(3, presenter)).i(AndroidSchedulers.mainThread())

                // Show loading on the view while the update runs
                val loadingView = presenter.view as LoadingView
                // ViewConsumer, ViewAction and the empty consumer and action are wired around the
                // request so loadingView is updated when the update starts and again when it
                // finishes.
                val onSubscribe = ViewConsumer(loadingView, 7)
                val emptyConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer<Any>()
                val emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                val request = SQ.s_2(updateRequest, onSubscribe, emptyConsumer, emptyAction, emptyAction)
                    .e(ViewAction(loadingView, 1))
                    .f(ViewConsumer(loadingView, 0))

                val onComplete = CompletionAction(3, presenter)
                val onError = PersonalInfoErrorConsumer(presenter, 3)
                // As with the password change, the observer joins the presenter's
                // compositeDisposable after it is subscribed.
                val observer = RQ.f_2(onError, 0, onComplete)
                request.m(observer)
                DisposableExtensions.addTo(compositeDisposable, observer)
            }

            13 -> {
                val owner = owner as ResetPasswordFragment
                val event = payload as ResetPasswordBinding
                val presenter = owner.presenterLazy.value as ResetPasswordPresenter
                // The email is read once at click time and turned into a string; this string is
                // the one the reset request carries.
                val email = event.emailInput.text.toString()

                // Analytics is logged and loading is set before the request is built.
                presenter.analytics.logEvent(null, "Login_ResetPassword")
                (presenter.view as ResetPasswordView).setLoading(true)
                val compositeDisposable = presenter.compositeDisposable
                val userInteractor = presenter.userInteractor as UserInteractor
                val userRepository = userInteractor.userRepository
                val api = userRepository.observeApi()
                // The reset call is built on the repository's API observable, with the email
                // captured above passed to UserRepositoryFunction.
                val resetRequest = io.reactivex.rxjava3.internal.operators.single.j_2(
                    api,
                    UserRepositoryFunction(userRepository, email, 10),
                    0,
                )
                // The reset call's response is ignored, so the handlers learn only whether the
                // request finished or failed.
                val request = UserRepository.ignoreResponse(resetRequest).i(AndroidSchedulers.mainThread())
                val onComplete = CompletionAction(4, presenter)
                val onError = ResetPasswordErrorConsumer(presenter, 1)
                val observer = RQ.f_2(onError, 0, onComplete)
                request.m(observer)
                DisposableExtensions.addTo(compositeDisposable, observer)
            }

            14 -> {
                val owner = owner as BrowserLinkViewHolder
                val argsData = payload as BrowserFragmentArgsData
                val presenter = owner.presenter as BrowserLinkPresenter

                (presenter.view as BaseScreenFragment).navigateTo(CoreUiScreenType.BROWSER, argsData)
            }

            15 -> {
                val owner = owner as ItemPickerViewHolder
                val viewModel = payload as ItemPickerItemViewModel
                val presenter = owner.presenter as ItemPickerPresenter

                // The selection is pushed to the shared selectedItems stream before navigating
                // back, so a subscriber sees the chosen item before the picker screen leaves.
                ItemPickerResults.selectedItems.onNext(viewModel)
                (presenter.view as BaseScreenFragment).navigateBack()
            }

            16 -> {
                val owner = owner as CopyDetailsFragment
                val viewModel = payload as CopyDetailsViewModel
                val context = owner.context

                // Copying needs a context, so nothing is copied once the fragment has none, and a
                // null textToCopy is copied as an empty string.
                if (context != null) {
                    ClipboardUtils.copyText(context, viewModel.textToCopy ?: "")
                }
                // The snackbar is shown whether or not the copy took place, because it sits
                // outside the context check.
                owner.showSnackbarMessage(SnackbarMessage(0, viewModel.copiedMessage, null, null, null, 123))
            }

            17 -> {
                val binding = owner as BankAccountReferenceBinding
                val onCancelNewBankAction = payload as Function0<*>

                (binding.referenceInput as NorriviaTextInputView).setText("")
                onCancelNewBankAction.invoke()
            }

            18 -> {
                val owner = owner as MoneyTransferAmountView
                val url = payload as String

                (owner.binding.amountInput as NorriviaTextAmountInputView).inputEditText.clearFocus()
                owner.listener.openUrl(url)
            }

            19 -> {
                val owner = owner as MoneyTransferHeaderView
                val withdrawalMethodId = payload as MoneyTransferHeaderBinding
                val listener = owner.listener
                val type = owner.type

                // The icon toggles at once on click, while the presenter hears of the owner's
                // transfer type afterwards.
                withdrawalMethodId.expandIcon.toggle()
                val fragment = listener as MoneyTransferFragment
                (fragment.getPresenter() as MoneyTransferPresenter).onTransferTypeClick(type)
            }

            20 -> {
                val owner = owner as PaysafeWithdrawalFragment
                val event = payload as PaysafeWithdrawalBinding
                val presenter = owner.presenterLazy.value as PaysafeWithdrawalPresenter
                // All form values are read at click time; a null text field gives a null name or
                // account in the request instead of an empty string.
                val selectedDate = event.birthDateInput.selectedDate
                val firstNameText = event.firstNameInput.text
                val lastNameText = event.lastNameInput.text
                val accountText = event.accountInput.text
                // The checkbox's isSelected state is not part of the request data; it is passed
                // only to the success consumer.
                val saveData = event.saveDataCheckbox.isSelected

                val type = WithdrawalType.PAYSAFE
                val amount = presenter.args.amount
                val firstName = firstNameText?.toString()
                val lastName = lastNameText?.toString()
                val account = accountText?.toString()
                // The request is a Paysafe withdrawal for the amount in the presenter's args, with
                // the account, both names and the birth date from the form; the remaining fields
                // take the fixed values shown.
                val data = WithdrawalRequestData(
                    type,
                    amount,
                    null,
                    account,
                    firstName,
                    lastName,
                    selectedDate,
                    null,
                    null,
                    false,
                    900,
                )
                // The state becomes SUBMITTING before tracking and before the call is subscribed.
                presenter.stateHolder.update(PaysafeWithdrawalState.SUBMITTING)
                val paymentMethodId = presenter.paymentMethod?.id
                // The withdrawal is tracked with the id of the presenter's payment method, or null
                // when there is none.
                presenter.analytics.trackWithdrawalRequest(type, paymentMethodId)
                val compositeDisposable = presenter.compositeDisposable
                // The withdrawal chain is given the io scheduler and the Android main-thread
                // scheduler, and the success consumer gets the same data object that was sent.
                val disposable = (presenter.userInteractor as UserInteractor).withdraw(data)
                    .o(Schedulers.io())
                    .h(AndroidSchedulers.mainThread())
                    .l(
                        WithdrawalSuccessConsumer(presenter, data, saveData, 1),
                        PaysafeWithdrawalErrorConsumer(presenter, 1),
                    )
                // The subscription joins the presenter's compositeDisposable so it is disposed
                // with the presenter.
                DisposableExtensions.addTo(compositeDisposable, disposable)
            }

            21 -> {
                val owner = owner as TransactionViewHolder
                val event = payload as TransactionViewModel
                val listener = owner.listener
                val redirectData = event.transactionId
                val fragment = listener as TransactionsFragment

                // A transaction with no id opens nothing; otherwise the cancel dialog opens with
                // that id.
                if (redirectData != null) {
                    fragment.navigateTo(
                        UserDialogScreenType.TRANSACTION_CANCEL_DIALOG,
                        TransactionCancelDialogArgsData(redirectData),
                    )
                }
            }

            // The payload may be null, and the nullable cast passes it on as it is.
            22 -> (owner as ReferAFriendViewHolder).onInviteClick.invoke(payload as ReferAFriendDialogArgsData?)
            23 -> (owner as OfferViewHolder).onOfferClick.invoke((payload as OfferViewModel).offer)
            24 -> {
                val owner = owner as SettingsToggleViewHolder
                val event = payload as SettingsToggleViewModel

                // Same inversion as the other toggles: the callback receives the state the switch
                // should move to, not the one it shows.
                owner.onToggle.invoke(event.key, !event.isChecked, event.section, event.extra)
            }

            25 -> (owner as SettingsLinkViewHolder).onLinkClick.invoke((payload as SettingsLinkViewModel).link)
            26 -> {
                val owner = owner as SettingsSwitchViewHolder
                val viewData = payload as SettingsSwitchViewModel

                // Only the key and the flipped isChecked value reach the switch callback; this
                // model has no section or extra.
                owner.onSwitch.invoke(viewData.key, !viewData.isChecked)
            }

            27 -> (owner as SettingsActionViewHolder).onActionClick.invoke((payload as SettingsActionViewModel).action)
            28 -> {
                val owner = owner as NotificationToggleViewHolder
                val event = payload as NotificationToggleViewModel

                // Notification toggles follow the same flip-and-forward rule as the other toggle
                // rows.
                owner.onToggle.invoke(event.key, !event.isChecked, event.section, event.extra)
            }

            else -> {
                // This branch takes every kind not matched above, so owner must be a
                // RemoteMessageFragment whenever kind is outside 0 to 28.
                val owner = owner as RemoteMessageFragment
                val event = payload as RemoteMessageButtonViewModel

                val previousState = owner.presenterLazy.value as RemoteMessagePresenter
                // The message id comes from the presenter's arguments, not from the button, so
                // every button on a message uses the same id.
                val messageId = previousState.argsData.message.id

                val actionId = event.actionId
                val controller = previousState.controller
                // The type is looked up before any list changes; the message is removed from the
                // remote list further down, so a later lookup would give null.
                val remoteMessageType = controller.getRemoteMessages()
                    .firstOrNull { it.id == messageId }
                    ?.type
                // A blank actionId, such as "" or "  ", means the button sends no action request,
                // and the lists below are then searched by message id only.
                val shouldAddOverrideRemoteMessage = !actionId.isBlank()
                // Only a dismiss action is passed to ButtonActionCompletion, and it also stops the
                // delayed follow-up for terms and reality check messages.
                val onActionCompleted = event.isDismissAction

                if (shouldAddOverrideRemoteMessage) {
                    val userInteractor = controller.userInteractor as UserInteractor
                    // The button action is sent only after a session check, with user errors
                    // handled before ButtonActionCompletion is attached.
                    val actionRequest = userInteractor
                        .checkSession()
                        .b(SQ.f_2(1, UserInteractorSupplier(userInteractor, actionId, 4)))

                    RxUserExtensions.subscribeSafely(
                        RxUserExtensions.handleUserErrors(actionRequest, userInteractor)
                            .e(ButtonActionCompletion(onActionCompleted, controller, remoteMessageType)),
                    )
                }

                // Terms and reality check messages are handled again after a short delay
                if (listOf(RemoteMessageType.TERMS_UPDATE, RemoteMessageType.REALITY_CHECK)
                        .contains(remoteMessageType) && !onActionCompleted
                ) {
                    // The timer uses the controller's own scheduler, and CompletionAction runs in
                    // doFinally, so it runs whether the timer completes or is disposed.
                    RxUserExtensions.subscribeSafely(
                        Completable.timer(1L, TimeUnit.SECONDS, controller.schedulerProvider().scheduler)
                            .doFinally(CompletionAction(0, controller)),
                    )
                }

                // Remove message from shown messages
                val shownMessagesSubject = controller.shownMessagesStore.messagesSubject
                // The stored list is copied into a new LinkedList, and a null value becomes an
                // empty list, so the copy is edited and the stored list is not changed in place.
                val shownMessages = LinkedList<ApiRemoteMessage>(
                    shownMessagesSubject.W() as List<ApiRemoteMessage>? ?: emptyList(),
                )

                // With an action id, the first message that has a button with that id is taken,
                // even if its own id differs; if none matches, or there is no action id, the match
                // falls back to messageId.
                val messageToRemove = shownMessages.find {
                    shouldAddOverrideRemoteMessage && it.buttons?.any { button -> button.id == actionId } == true
                } ?: shownMessages.find { it.id == messageId }

                // Only one entry is removed; a second message with the same id or button stays in
                // the list.
                if (messageToRemove != null) {
                    shownMessages.remove(messageToRemove)
                }

                // The edited copy is always pushed back, even when nothing was removed, so
                // subscribers get a new value on every click.
                shownMessagesSubject.onNext(shownMessages)

                // Remove message from dismissed messages
                val dismissedMessagesSubject = controller.dismissedMessagesStore.messagesSubject
                val dismissedMessages = LinkedList<ApiRemoteMessage>(
                    dismissedMessagesSubject.W() as List<ApiRemoteMessage>? ?: emptyList(),
                )

                // Dismissed messages use the same two-step match as the shown list: button id
                // first, then message id.
                val dismissedMessageToRemove = dismissedMessages.find {
                    shouldAddOverrideRemoteMessage && it.buttons?.any { button -> button.id == actionId } == true
                } ?: dismissedMessages.find { it.id == messageId }

                if (dismissedMessageToRemove != null) {
                    dismissedMessages.remove(dismissedMessageToRemove)
                }

                dismissedMessagesSubject.onNext(dismissedMessages)

                // Remove message from remote messages
                val remoteMessages = controller.getRemoteMessages()
                // Unlike the two lists above, the remote list is not copied: the removal edits the
                // list returned by getRemoteMessages, and that same list is pushed.
                val remoteMessageToRemove = remoteMessages.find {
                    // Here buttons is read without a null check, while the shown and dismissed
                    // lists allow null buttons.
                    shouldAddOverrideRemoteMessage && it.buttons.any { button -> button.id == actionId }
                } ?: remoteMessages.find { it.id == messageId }

                if (remoteMessageToRemove != null) {
                    remoteMessages.remove(remoteMessageToRemove)
                }

                controller.remoteMessagesSubject().onNext(remoteMessages)

                // Mark the action as handled, close the message and open the button's screen
                val messageView = previousState.view as RemoteMessageFragment
                // actionHandled is set before the dialog is dismissed, so the fragment already
                // carries the flag while it closes.
                messageView.actionHandled = true
                // The dialog closes before navigation, so the button's target screen opens after
                // the message is gone.
                DialogExtensions.dismissDialog(messageView)

                // A button without screenData only closes the message; with screenData, its screen
                // type and arguments are passed to navigateTo unchanged.
                event
                    .screenData
                    ?.let { (previousState.view as BaseScreenFragment).navigateTo(it.screenType, it.argsData) }
            }
        }
    }
}
