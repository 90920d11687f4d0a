package offerdata

import betbuilderdata.PellaDexPreview
import domain.BetBuilderPreviewRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.rest.BetBuilderRestManager
import timber.log.Timber

/**
 * The bet builder preview of a set of selections from the bet builder service: the combined odd
 * and the odds that can't go with them; a failed request gives null (no combined odd shown).
 */
class BetBuilderPreviewRepositoryImpl(
    private val restManager: BetBuilderRestManager,
) : BetBuilderPreviewRepository {

    override fun getPreview(eventId: String, selections: Set<*>): Flow<PellaDexPreview?> = flow {
        val uuids = selections.map { it.toString() }
        val preview = try {
            val answer = restManager.getPreview(eventId, uuids, null)
            PellaDexPreview(answer.value, answer.nonCombinableOddUuids.orEmpty().toSet())
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Timber.e(e, "bet builder preview of %s failed", eventId)
            null
        }
        emit(preview)
    }
}
