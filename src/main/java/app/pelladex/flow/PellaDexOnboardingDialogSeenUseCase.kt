/*
 * Saves whether the onboarding dialog was seen, but only while the feature is enabled; otherwise
 * the call returns without writing. The repository must be PellaDexOnboardingRepositoryImpl,
 * because the write casts to it and edits its preferences directly.
 */
package app.pelladex.flow

import app.offer.data.PellaDexOnboardingRepositoryImpl
import app.offer.repository.PellaDexOnboardingRepository
import kotlinx.coroutines.flow.first

internal class PellaDexOnboardingDialogSeenUseCase(
    val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
    val pellaDexOnboardingRepository: PellaDexOnboardingRepository,
) {

    suspend fun saveOnboardingSeenFlag(isOnboardingSeen: Boolean) {
        // Only the current enabled value is read; later changes do not affect this call.
        val isPellaDexEnabled = isPellaDexEnabledUseCase().first()
        if (!isPellaDexEnabled) {
            return
        }
        // The seen flag is persisted straight into the repository's shared preferences.
        (pellaDexOnboardingRepository as PellaDexOnboardingRepositoryImpl).preferencesStore.preferences
            .edit()
            .putBoolean("builder_onboarding_dialog_seen_key", isOnboardingSeen)
            .apply()
    }
}
