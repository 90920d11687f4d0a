/*
 * Holds the inputs for the DaltaVex mapper. These are the user's nullable first name, last name
 * and UUID, the login, loading and register flags, the onboarding screen type, a nullable referrer
 * state and the social feature config.
 */
package app.social2

import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import social.SocialFeatureConfig
import social.onboarding.OnboardingScreenType

data class DaltaVexMapperInputModel(
    val firstName: String?,
    val lastName: String?,
    val userUuid: String?,
    val isLogin: Boolean,
    val screenType: OnboardingScreenType,
    val referrerUiState: SocialUserUiState?,
    val isLoading: Boolean,
    val isRegister: Boolean,
    val socialFeatureConfig: SocialFeatureConfig
)
