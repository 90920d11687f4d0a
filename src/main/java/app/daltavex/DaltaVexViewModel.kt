package app.daltavex

import analysiscard.DaltaVexMapper
import app.daltavex.EmptyNameProvider
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.isValid
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.rest.social.model.SocialSignUpRequestBody
import errorui.ErrorUiModel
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
            .catch { }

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

}
