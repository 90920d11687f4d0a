package bonushistory

import app.bonus.mapper.BonusConverter
import app.bonus.mapper.BonusMapper
import app.bonus.models.Bonus2
import app.session.UserManagerImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import java.util.Locale

/**
 * The signed-in player's bonuses for the bonus history: the user API's bonus list (api/v3), each
 * mapped to its Bonus kind by the bonus part's converter. [bonuses] is empty until the first load;
 * each load replaces it. A guest or a failed load leaves it as it was.
 */
class HistoryBonusesRepository(
    private val userManager: UserManagerImpl,
    private val bonusConverter: BonusConverter,
) {
    private val loaded = MutableStateFlow<List<Bonus2>>(emptyList())

    val bonuses: StateFlow<List<Bonus2>> = loaded.asStateFlow()

    suspend fun loadBonuses() {
        if (!userManager.currentUser.isLoggedIn) return
        try {
            val response = userManager.userApi().getPlayerBonusesV3(Locale.getDefault().language).await()
            loaded.value = response.getData().orEmpty().mapNotNull { (bonusConverter as BonusMapper).mapBonus(it, false) }
        } catch (e: Exception) {
            Timber.e(e, "The player's bonuses could not be loaded")
        }
    }
}
