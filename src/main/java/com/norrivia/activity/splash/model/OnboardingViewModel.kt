package com.norrivia.activity.splash.model

/**
 * Texts of the inline onboarding on the splash screen. An optional button or the invite row whose
 * text (or image url) is null stays hidden.
 */
data class OnboardingViewModel(
    val title: CharSequence,
    val subtitle: CharSequence,
    val actionButtonText: String,
    val infoTitle: CharSequence,
    val infoDescription: CharSequence,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val footerText: CharSequence,
    val inviteImageUrl: String? = null,
    val inviteText: CharSequence? = null,
    val firstOptionalButtonText: String? = null,
    val secondOptionalButtonText: String? = null,
    val thirdOptionalButtonText: String? = null,
    val fourthOptionalButtonText: String? = null,
)
