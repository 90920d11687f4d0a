package com.norrivia.offer.data.local

import android.content.SharedPreferences

/**
 * Shared preferences of the bet builder onboarding (for example "builder_onboarding_dialog_seen_key").
 */
class PellaDexOnboardingLocalDataSource(
    val preferences: SharedPreferences,
)
