/*
 * Upserts the given models into the local source, which must be a MessageStore or the cast throws.
 */
package analyses

import analysis.local.AnalysisLocalSource
import analysis.local.MessageStore

internal class LikesFetchReference(private val store: AnalysisLocalSource) {
    suspend fun invoke(models: List<AnalysisModel>) = (store as MessageStore).upsertMessages(models)
}
