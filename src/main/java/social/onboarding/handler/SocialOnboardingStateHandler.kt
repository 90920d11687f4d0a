package social.onboarding.handler

import Qq.OnboardingScreen
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.rest.social.model.SocialSignUpRequestBody
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import logging.Logger
import snackbar.SnackbarMessage
import social.error.SocialException
import social.onboarding.OnboardingFormState
import social.user.SocialUserViewModel

/**
 * The social onboarding (sign-up) form of one screen: which screen shows it, where a sign-up
 * comes from, the form's states and the sign-up itself.
 *
 * [formStates] gives the form to show for a screen (app.daltavex's OnboardingStateBuilder builds
 * them), null where the screen shows none; [uiState] drops the nulls and repeats.
 */
class SocialOnboardingStateHandler(
    private val userInteractor: SocialUserViewModel,
    private val formStates: (OnboardingScreen) -> Flow<OnboardingFormState?>,
) {

    private val screenTypeState = MutableStateFlow<OnboardingScreen?>(null)

    /** Where a sign-up comes from, for analytics; null until a screen sets it. */
    var signUpSourceProvider: (() -> String)? = null

    /** True while a sign-up request runs. */
    val isLoading = MutableStateFlow(false)

    val screenType: OnboardingScreen?
        get() = screenTypeState.value

    fun setScreenType(screen: OnboardingScreen) {
        screenTypeState.value = screen
    }

    /** The screen that starts the sign-up (the chat names its source so): the same as [setScreenType]. */
    fun setSource(screen: OnboardingScreen) = setScreenType(screen)

    /** The sign-up source: the provider's, or the screen's name without one. */
    fun signUpSource(): String? = signUpSourceProvider?.invoke() ?: screenType?.screenName

    /**
     * The form states of the screen set by [setScreenType]: nothing until a screen is set, then
     * each new form state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: Flow<OnboardingFormState> = screenTypeState
        .filterNotNull()
        .flatMapLatest { screen -> formStates(screen) }
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * Signs the current platform user up to social with [email] and the names the form gives.
     * A user who already exists is loaded again instead; any other failure reaches [onMessage] as
     * a snackbar with the server's reason (none when it gives no reason).
     */
    suspend fun signUp(
        email: String,
        firstName: String?,
        lastName: String?,
        onMessage: suspend (SnackbarMessage) -> Unit,
    ) {
        // Suspends until the user stream emits once.
        val currentData = userInteractor.userStateStream().asFlow().first()
        val requestBody = SocialSignUpRequestBody(
            email = email,
            joinInvite = false,
            platformUserId = currentData.norriviaUser?.userId,
            username = currentData.user?.username ?: currentData.norriviaUser?.username.orEmpty(),
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            sessionToken = currentData.norriviaUser?.sessionToken,
            sessionKey = currentData.norriviaUser?.sessionKey,
        )
        isLoading.value = true
        try {
            userInteractor.signUp(requestBody).await()
        } catch (e: Exception) {
            Logger.logger.e(e)
            val socialException = e as? SocialException
            if (socialException?.type == SocialErrorType.USER_ALREADY_EXISTS) {
                userInteractor.refreshUser()
            } else {
                onMessage(SnackbarMessage(message = socialException?.data?.reason))
            }
        } finally {
            isLoading.value = false
        }
    }

    /**
     * [signUp] as the comments screen asks for it (app.chat.bind.FetchCoroutine): the form's
     * email and names in that order, and a failure's message handed on as the screen's snackbar
     * message (Xd.SnackbarMessage: its text, icon and action).
     */
    suspend fun signUpWithDefaults(
        chatId: String,
        messageId: String,
        locale: String,
        reportClickHandler: suspend (Xd.SnackbarMessage) -> Unit,
    ) = signUp(chatId, messageId, locale) { message ->
        reportClickHandler(
            Xd.SnackbarMessage(0, message.message?.toString().orEmpty(), message.iconRes, message.actionText, message.action, 0),
        )
    }
}
