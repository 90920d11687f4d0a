package domain

import betbuilderdata.PellaDexPreview
import kotlinx.coroutines.flow.Flow

/**
 * Source of the bet builder odd previews of a set of selections.
 */
interface BetBuilderPreviewRepository {
    /** The preview of [selections] (odd uuids) of event [eventId]: one value, null when it could not be had. */
    fun getPreview(eventId: String, selections: Set<*>): Flow<PellaDexPreview?>
}
