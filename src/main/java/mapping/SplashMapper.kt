package mapping

import com.norrivia.activity.splash.model.OnboardingViewModel
import com.norrivia.activity.splash.model.SplashDataWrapper
import com.norrivia.activity.splash.model.SplashViewModelWrapper
import localization.LocalizationManager
import viewmodel.SplashViewModel

/**
 * Decides what the splash screen shows from what it waited for, and localizes its texts.
 */
class SplashMapper(private val localizationManager: LocalizationManager) {

    fun map(key: String): String = localizationManager.getString(key)

    /**
     * Maintenance shows its message (or the default one) as an error. Otherwise a first start
     * without a logged-in user gets the onboarding (with the social login buttons when social
     * login is enabled); anything else continues.
     */
    fun mapToViewModel(data: SplashDataWrapper): SplashViewModelWrapper {
        val maintenance = data.maintenanceCheckResult
        if (maintenance.isMaintenance) {
            return SplashViewModelWrapper(error = maintenance.message ?: map("label_maintenance_error"))
        }
        val state = data.viewModelState as? SplashViewModel.SplashState
        val showOnboarding = state?.isOnboardingAvailable == true && !data.isUserLoggedIn
        return SplashViewModelWrapper(
            onboardingViewModel = if (showOnboarding) mapOnboarding(data.loginState.isSocialLoginEnabled) else null,
        )
    }

    private fun mapOnboarding(socialLoginEnabled: Boolean): OnboardingViewModel =
        OnboardingViewModel(
            title = map("label_onboarding_title"),
            subtitle = map("label_onboarding_subtitle"),
            actionButtonText = map("label_onboarding_explore"),
            infoTitle = map("label_onboarding_info_title"),
            infoDescription = map("label_onboarding_info_description"),
            primaryButtonText = map("label_onboarding_login"),
            secondaryButtonText = map("label_onboarding_register"),
            footerText = map("label_onboarding_footer"),
            firstOptionalButtonText = if (socialLoginEnabled) map("label_onboarding_login_google") else null,
            secondOptionalButtonText = if (socialLoginEnabled) map("label_onboarding_login_apple") else null,
        )
}
