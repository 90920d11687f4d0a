package app.license.data

import app.license.model.NapoleonLicenseItem
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await

/** Where the player's licence flags come from. */
interface NapoleonLicenseDataSource {
    fun fetchLicenses(): Single<ApiPlayerLicenseData>
}

/**
 * The player's licences, one item per [NapoleonLicenseType]. The last answer is kept; it is read
 * again from [dataSource] when asked to refresh or when nothing is kept yet.
 */
class NapoleonLicenseRepository(
    val dataSource: NapoleonLicenseDataSource,
) {

    @Volatile
    private var cached: List<NapoleonLicenseItem>? = null

    fun getLicenses(refresh: Boolean): Flow<List<NapoleonLicenseItem>> = flow {
        val kept = cached
        if (kept != null && !refresh) {
            emit(kept)
        } else {
            val items = toItems(dataSource.fetchLicenses().await())
            cached = items
            emit(items)
        }
    }

    private fun toItems(data: ApiPlayerLicenseData): List<NapoleonLicenseItem> =
        NapoleonLicenseType.values().map { type ->
            val enabled = when (type) {
                NapoleonLicenseType.CASINO -> data.casinoEnabled == true
                NapoleonLicenseType.DICE -> data.diceEnabled == true
                NapoleonLicenseType.SPORTS -> data.sportsEnabled == true
            }
            NapoleonLicenseItem(type, enabled, true)
        }
}
