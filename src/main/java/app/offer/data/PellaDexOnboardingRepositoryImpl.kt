package app.offer.data

import app.offer.repository.PellaDexOnboardingRepository
import com.norrivia.offer.data.local.PellaDexOnboardingLocalDataSource

/**
 * Keeps the onboarding flag ("builder_onboarding_dialog_seen_key") in the onboarding shared
 * preferences.
 */
class PellaDexOnboardingRepositoryImpl(
    val preferencesStore: PellaDexOnboardingLocalDataSource,
) : PellaDexOnboardingRepository
