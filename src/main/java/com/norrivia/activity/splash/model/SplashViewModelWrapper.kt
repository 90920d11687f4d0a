package com.norrivia.activity.splash.model

import com.norrivia.core.navigation.ScreenData

/**
 * What the splash screen does next: show [error], open [screenData], show the onboarding
 * ([onboardingViewModel]), or, with none of them, continue to the next screen.
 */
data class SplashViewModelWrapper(
    val error: CharSequence? = null,
    val screenData: ScreenData? = null,
    val onboardingViewModel: OnboardingViewModel? = null,
)
