package app.jalvedor

import com.norrivia.menu.models.MenuJalvedorPreferencesData
import com.norrivia.sport.core.helpers.UserSettingsManager
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.settings.models.JalveDorSettings
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes

/**
 * The jalvedor (≈betslip) as the betslip settings screen uses it: what [JalvedorProvider] gives,
 * and the user's betslip settings ([userSettingsManager]), which the screen reads and changes
 * ([savePreferences]).
 */
class JalvedorProviderImpl(
    jalvedorManager: JalveDorManager,
    val userSettingsManager: UserSettingsManager,
) : JalvedorProvider(jalvedorManager) {

    /**
     * Stores [preferences] in the user's betslip settings: delete and subscribe after purchase,
     * and his own predefined stakes (none: the ones he had stay).
     */
    fun savePreferences(preferences: MenuJalvedorPreferencesData) {
        val settings = userSettingsManager.lastUserSettings.jalveDorSettings ?: JalveDorSettings()
        settings.isDeleteAfterPurchase = preferences.isDeleteEnabled
        settings.isSubscribeAfterPurchase = preferences.isNewsSubscribed
        preferences.predefinedStakes?.let { settings.predefinedStakes = PredefinedStakes(it) }
        userSettingsManager.storeUserJalveDorSettings(settings)
    }
}
