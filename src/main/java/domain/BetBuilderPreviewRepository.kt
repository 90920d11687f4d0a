package domain

import app.offer.odds.Odd
import betbuilderdata.PellaDexPreview
import kotlinx.coroutines.flow.Flow

/**
 * Source of the bet builder odd previews of a set of selections, and of the odd that the bet
 * builder builds of them (the combined pick that goes on the betslip).
 */
interface BetBuilderPreviewRepository {
    /** The preview of [selections] (odd uuids) of event [eventId]: one value, null when it could not be had. */
    fun getPreview(eventId: String, selections: Set<*>): Flow<PellaDexPreview?>

    /**
     * The bet builder odd of [selections] (odd uuids, in the order they were picked) of event
     * [eventId]: an odd of the bet builder (its features' isPellaDex) at the combined value. Fails
     * when the service builds none or gives it no value.
     */
    suspend fun buildOdd(eventId: String, selections: List<String>): Odd
}
