package app.daltavex

import analysiscard.DaltaVexMapper
import app.daltavex.EmptyNameProvider
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.isValid
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.rest.social.model.SocialSignUpRequestBody
import errorui.ErrorUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import logging.Logger as AppLogger
import social.ConfigProvider
import social.error.SocialException
import snackbar.SnackbarMessage
import social.onboarding.OnboardingFormState
import social.onboarding.OnboardingScreenType
import social.user.SocialUserViewModel

class DaltaVexViewModel(
    val daltaVexMapper: DaltaVexMapper,
    private val userInteractor: SocialUserViewModel,
    val dynamicLinkManager: DynamicLinkManager,
    configProvider: ConfigProvider
) {
    var nameProvider: () -> String? = EmptyNameProvider

    val screenTypeState = MutableStateFlow<OnboardingScreenType?>(null)
    val isSubmitting = MutableStateFlow(false)
    val userStateFlow = userInteractor.userStateStream().asFlow()
    val isLoading = MutableStateFlow(false)
    /**
     * Emits only after a screen type is set and every source has emitted. Consecutive equal states
     * are dropped, and an upstream error ends the flow without emitting.
     */
    val uiState =
        combine(
            userStateFlow,
            screenTypeState.filterNotNull(),
            configProvider.socialFeatureConfigStream().asFlow(),
            isSubmitting,
            isLoading,
            OnboardingStateBuilder(this)::invoke
        )
            .distinctUntilChanged()
            .onStart { }
            .catch { AppLogger.error(it as? Exception ?: Exception(it)) }

    suspend fun signUp(email: String, firstName: String, lastName: String, onError: suspend (ErrorUiModel) -> Unit, onSuccess: suspend () -> Unit = {}) {
        // Suspends until the user stream emits once.
        val currentData = userStateFlow.first()
        var userNameToSignUp = nameProvider()
        // A valid invite link adds "_invite" to the provided name.
        if (dynamicLinkManager.lastInviteLink?.isValid() == true) {
            userNameToSignUp += "_invite"
        }
        val requestBody = SocialSignUpRequestBody(
            email = email,
            joinInvite = false,
            platformUserId = currentData?.user?.platformUserId,
            username = userNameToSignUp,
            firstName = firstName,
            lastName = lastName
        )
        // Set before the request and reset in finally on every outcome. onSuccess still runs while
        // loading is true.
        isLoading.value = true
        try {
            userInteractor.signUp(requestBody).await()
            onSuccess.invoke()
        } catch (e: Exception) {
            AppLogger.error(e)
            val socialException = e as? SocialException
            // An already existing user triggers a refresh instead of an error. For any other
            // exception that is not a SocialException, the reported reason is null.
            if (socialException?.type == SocialErrorType.USER_ALREADY_EXISTS) {
                userInteractor.refreshUser()
            } else {
                onError.invoke(ErrorUiModel(message = socialException?.error?.reason))
            }
        } finally {
            isLoading.value = false
        }
    }

    fun setScreenType(screenType: OnboardingScreenType) {
        screenTypeState.value = screenType
    }

    // The members under which the social screens' presenters (the chat, the profile, a betting room's tickets,
    // the notifications) use this view model; they named it SocialOnboardingStateHandler.

    /** Where a sign-up comes from (the screen that shows the form), for analytics; null until a screen sets it. */
    var signUpSourceProvider: (() -> String)? = null

    @JvmName("updateSignUpSourceProvider") // the property's setter has this JVM name
    fun setSignUpSourceProvider(provider: () -> String) {
        signUpSourceProvider = provider
    }

    /** The screen that shows the form now; null until one is set. */
    val screenType: OnboardingScreenType?
        get() = screenTypeState.value

    /** The screen that starts the sign-up (the chat names it its source): the same as [setScreenType]. */
    fun setSource(screenType: OnboardingScreenType) = setScreenType(screenType)

    /** [uiState] under the name that a betting room's tickets page reads it by. */
    val formState: Flow<OnboardingFormState?>
        get() = uiState

    /**
     * [signUp] for the screens that show a failure as a snackbar (the profile): the form's [email] and names
     * (none: empty), and the back end's reason as the message.
     */
    suspend fun signUp(
        email: String,
        firstName: String?,
        lastName: String?,
        onMessage: suspend (SnackbarMessage) -> Unit,
    ) {
        signUp(email, firstName.orEmpty(), lastName.orEmpty(), onError = { error -> onMessage(SnackbarMessage(message = error.message)) })
    }

    /**
     * [signUp] as the chat and a betting room ask for it: the form's e-mail and names in that order, and a
     * failure's message handed on as the screen's snackbar message (Xd.SnackbarMessage: its text, icon and action).
     */
    suspend fun signUpWithDefaults(
        chatId: String,
        messageId: String,
        locale: String,
        reportClickHandler: suspend (Xd.SnackbarMessage) -> Unit,
    ) {
        signUp(chatId, messageId, locale) { message: SnackbarMessage ->
            reportClickHandler(
                Xd.SnackbarMessage(0, message.message?.toString().orEmpty(), message.iconRes, message.actionText, message.action, 0),
            )
        }
    }

}
