package com.norrivia.offer.feature.pelladex.dialog.onboarding.model

/** What opens the bet builder onboarding: a tap on its info banner, or bet builder content shown to the user. */
enum class PellaDexOnboardingTriggerAction {
    INFO_BANNER_CLICK,
    CONTENT_AVAILABLE_TO_USER,
}
