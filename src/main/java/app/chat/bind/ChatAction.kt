/*
 * Implements an Rx Function and Consumer in one class whose branch is picked by caseId, so a chat
 * presenter can reuse it for many stream steps. As a Function, apply turns inputs such as hint
 * data, user statuses, KYC flags, message wrappers or chat users into hint texts, Singles,
 * observables, DataResults or Completables, reading mappers, repositories and providers from the
 * presenter. As a Consumer, accept pushes results into presenter subjects and the ChatFragment
 * view, showing error, empty or message screens. Each case casts its input to a fixed type, so
 * pairing a caseId with the wrong input throws ClassCastException.
 */
package app.chat.bind

import app.jalvedor.OfferEventsViewModelSource
import app.callbacks.SingleResult
import app.chat.input.TicketStatus
import linkpreview.MetaDataTask
import app.chat.model.ChatUiEvent
import app.chat.ui.ChatUiStateWrapper
import app.chat.ui.CognitoError
import app.chat.ui.Direct
import app.chat.ui.GenericError
import app.core.empty.EmptyScreenViewModel
import app.core.error.ErrorType
import app.core.extensions.gone
import app.core.extensions.visible
import fragment.BaseFragment
import result.DataResult
import result.DataSuccess
import result.FavoriteToggleData
import app.deeplink.MultiCaseFunction
import logging.Logger
import social.ticket.TicketForSharingWrapper
import com.norrivia.social.data.ChatUser
import com.norrivia.social.data.ChatUserStatus
import com.norrivia.social.data.data.inbox.InboxChatsRepository
import com.norrivia.social.data.rest.social.model.SocialMessageRequestBody
import com.norrivia.social.feature.app.chat.ui.model.ChatErrorType
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable
import rest.social.MessageRequestMapper

// Rx function and consumer whose behaviour is selected by caseId.
class ChatAction(val presenter: ChatPresenter, val caseId: Int) : Function<Any, Any>, Consumer<Any> {
    // Case 7 and every other case differ only in the mode handed to the request mapper.
    fun updateChatStatus(chatUser: ChatUser): Completable {
        // The cast throws if the presenter holds a repository of any other type.
        val repository = presenter.socialChatsRepository as InboxChatsRepository
        val messageRequestBody = SocialMessageRequestBody(chatUser.chatId)
        // The request body carries only the chat id, and flatMapCompletable hands every API
        // instance emitted by observeApi to the mapper, which turns it into a Completable.
        return repository.apiFactory.observeApi()
                .flatMapCompletable(MessageRequestMapper(messageRequestBody, when(caseId) {
                    7 -> 0
                    else -> 1
                }))
    }

    /**
     * The return type is Any, so each caller must cast the result to what its case produces.
     */
    override fun apply(t: Any): Any {
        when(caseId) {
            0 -> {
                val inputHintData = t as ChatInputHintData

                return when {
                    // The KYC check comes first, so a direct chat with a pending user still shows
                    // the KYC text while KYC is required but not passed.
                    inputHintData.isKycRequired && !inputHintData.isKycPassed ->
                        presenter.chatMapper.getText("social.chat.input_disabled.kyc")

                    presenter.argsData.type == CommentsArgData.Type.DIRECT -> when(inputHintData.chatUserStatus) {
                        ChatUserStatus.CHATUSERSTATUS_PENDING -> presenter.chatMapper.getText("social.chat.input_accept")
                        ChatUserStatus.CHATUSERSTATUS_DECLINED -> presenter.chatMapper.getText("social.chat.input_declined")

                        else -> presenter.chatMapper.getText("social.chat.input_default")
                    }

                    else -> presenter.chatMapper.getText(inputHintData.socialFeatureConfig?.featureFlags?.writeACommentLokaliseKey?.takeIf {
                        // A missing config, missing flags, missing key or a whitespace-only key
                        // all fall back to the default comment hint key.
                        it.isNotBlank()
                    } ?: "label_social_comment_input_hint")
                }
            }

            1 -> {
                // The string input and the presenter are passed in with code 9, and subscribeOn
                // moves the work onto the IO scheduler.
                return io.reactivex.rxjava3.internal.operators.single.a_2(1,
                        androidx.camera.core.impl.utils.executor.b_2(presenter, t as String, 9))
                        .subscribeOn(Schedulers.io())
            }

            2 -> {
                // A null status or any status not listed falls into Single.never, so downstream
                // waits without ever receiving an event.
                return when(t as ChatUserStatus?) {
                    // An accepted user reuses this class with caseId 1 as the function passed
                    // alongside the presenter's userStatusFlow.
                    ChatUserStatus.CHATUSERSTATUS_ACCEPTED -> io.reactivex.rxjava3.internal.operators.single.j_2(
                            io.reactivex.rxjava3.internal.operators.observable.H_2(presenter.userStatusFlow),
                            ChatAction(presenter, 1), 0)

                    ChatUserStatus.CHATUSERSTATUS_PENDING -> Single.just(ChatUiEvent.ACCEPT)

                    ChatUserStatus.CHATUSERSTATUS_DECLINED -> Single.just(ChatUiEvent.DECLINED)

                    else -> Single.never<ChatUiEvent>()
                }
            }

            3 -> {
                // Only true starts the playback action on the IO scheduler; false answers at once
                // with a success holding a null payload.
                return if(t as Boolean) {
                    io.reactivex.rxjava3.internal.operators.single.a_2(1, SetPlaybackAction(presenter, 0))
                            .subscribeOn(Schedulers.io())
                }
                else {
                    Single.just(DataResult(DataSuccess(null)))
                }
            }

            4 -> {
                // The metadata task for the string input is combined with MultiCaseFunction(2) and
                // runs on the presenter's own IO scheduler.
                return SingleResult(1,
                        io.reactivex.rxjava3.internal.operators.single.b_2(MetaDataTask(presenter, t as String), 0),
                        MultiCaseFunction(2), null)
                        .subscribeOn(presenter.rxSchedulers.io)
            }

            5 -> {
                // The pair order is first isKycPassed, then isKycRequired; for example (false,
                // true) yields the KYC empty state, while (true, true) or (false, false) yields
                // FavoriteToggleData.
                val (isKycPassed, isKycRequired) = t as Pair<*, *>

                return if (isKycRequired as Boolean && !(isKycPassed as Boolean)) {
                    val socialEmptyStateModel = EmptyScreenViewModel(
                            imageAttr = 2130969941,
                            title = presenter.chatMapper.getText("social.chat.kyc_headline"),
                            description = presenter.chatMapper.getText("social.chat.kyc_txt"),
                            buttonText = presenter.chatMapper.getText("social.chat.kyc_button")
                    )
                    DataResult(DataSuccess(socialEmptyStateModel))
                } else {
                    DataResult(FavoriteToggleData())
                }
            }

            6 -> {
                val socialMessagesDataWrapper = t as SocialMessagesDataWrapper
                val messageData = socialMessagesDataWrapper.messageData
                val socialCommentsWrapper = messageData.socialCommentsWrapper

                // Each ticket map entry is flattened through ImageSignatures and duplicates are
                // dropped, so getEventsByIds receives each value once.
                val list = socialCommentsWrapper.ticketsByMessageId
                        .entries.asSequence().flatMap(ImageSignatures).distinct().toList()
                // The cast throws for any other provider type, and asObservable turns the returned
                // Flow into an Rx Observable.
                val eventsObservable = (presenter.offerProvider as OfferEventsViewModelSource)
                        .getEventsByIds(list).asObservable()
                // ChatUiMapper receives the comments, tickets, chat state, feature config,
                // moderator flag and translation state, and is applied together with the events
                // stream.
                return io.reactivex.rxjava3.internal.operators.observable.V_2(eventsObservable,
                        ChatUiMapper(presenter, socialCommentsWrapper,
                                messageData.socialTicketWrapper,
                                messageData.chatState,
                                socialMessagesDataWrapper.socialFeatureConfig,
                                socialMessagesDataWrapper.isCurrentUserModerator,
                                socialMessagesDataWrapper.isMessageTranslationEnabled,
                                socialMessagesDataWrapper.requestedTranslatedMessages,
                                socialMessagesDataWrapper.translatedMessages), 1)
            }

            7 -> return updateChatStatus(t as ChatUser)

            else -> return updateChatStatus(t as ChatUser)
        }
    }

    override fun accept(t: Any) {
        when(caseId) {
            0 -> {
                val socialCommentsWrapper = (t as MessagesData).socialCommentsWrapper

                // Only direct chats publish emptiness, sending true while the chat has no messages
                // yet.
                if (presenter.argsData.type == CommentsArgData.Type.DIRECT) {
                    presenter.isDirectChatSubject.onNext(socialCommentsWrapper.messages.isEmpty())
                }
            }

            1 -> {
                val chatUiStateWrapper = t as ChatUiStateWrapper
                val chatUiState = chatUiStateWrapper.chatUiState
                val errorScreenType: ErrorType? = chatUiState.errorScreenType

                when {
                    // A generic error is handed to the fragment's showEmptyScreen, while a Cognito
                    // error builds its screen directly on the binding below.
                    errorScreenType is GenericError ->
                        (presenter.view as ChatFragment).showEmptyScreen(errorScreenType.emptyScreenViewModel)

                    errorScreenType is CognitoError -> {
                        val view = presenter.view as ChatFragment
                        val emptyScreenViewModel = errorScreenType.emptyScreenViewModel
                        // When the binding is null, the Cognito error is dropped without showing
                        // anything.
                        view.binding?.let { binding ->
                            val clickAction = ErrorScreenClickAction(2, view.presenter)
                            binding.errorScreenView.bind(emptyScreenViewModel, clickAction)
                            binding.errorScreenView.visible()
                            // Hiding the input, the scroll button, the empty screen and the
                            // onboarding view leaves the error screen as the only one of these
                            // still shown.
                            binding.chatInputView.gone()
                            binding.scrollToBottomButton.gone()
                            binding.emptyScreenView.gone()
                            binding.onboardingView.gone()
                        }
                    }

                    errorScreenType == null -> {
                        // True is sent only when a non-blank restriction message exists; a null or
                        // blank message sends false.
                        presenter.isTypingSubject.onNext(chatUiState.currentUserRestrictionMessage.isNullOrBlank().not())
                        (presenter.view as BaseFragment<*>).updateListData(chatUiStateWrapper.messages, null)
                        (presenter.view as ChatFragment).bind(chatUiState)
                        presenter.isLoadingSubject.onNext(true)
                    }

                    else -> Logger.logger.log("$errorScreenType is not handled inside ${presenter.javaClass.simpleName}.")
                }
            }

            2 -> {
                val view = presenter.view as ChatFragment
                // This case expects a Throwable: it first shows the technical error state, then
                // logs the throwable, and the cast fails for any other input.
                view.showEmptyScreen(presenter.chatMapper.createErrorState(ChatErrorType.TECHNICAL_ERROR, null))
                Logger.logger.logError(t as Throwable)
            }

            // The ticket status is set only when both the binding and its input view are present;
            // otherwise the call is skipped.
            3 -> {
                (presenter.view as ChatFragment).binding?.chatInputView?.
                        setTicketStatus(TicketStatus((t as TicketForSharingWrapper)
                                .socialTicketUiState))
            }

            else -> {
                (presenter.view as ChatFragment).handleUiModel(Direct(""))
            }
        }
    }
}
