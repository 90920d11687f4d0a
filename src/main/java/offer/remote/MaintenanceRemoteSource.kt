package offer.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * The offer's maintenance state, from the config's "online" flag ([onlineFlag] emits false while
 * the offer is under maintenance).
 */
class MaintenanceRemoteSource(
    private val onlineFlag: Flow<Boolean>,
) {
    /** Emits on every change of the online flag. */
    fun observeMaintenance(): Flow<Boolean> = onlineFlag.distinctUntilChanged()

    /** Throws [OfferMaintenanceException] while the offer is under maintenance. */
    suspend fun checkMaintenance() {
        if (!onlineFlag.first()) throw OfferMaintenanceException()
    }
}

class OfferMaintenanceException : IllegalStateException("The offer is under maintenance.")
