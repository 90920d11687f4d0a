package offerdata

import app.offer.odds.Odd
import app.offer.odds.OddFeatures
import app.session.UserManager
import app.user.model.SuperBetUser
import betbuilderdata.PellaDexPreview
import com.norrivia.offer.data.remote.model.ApiOdd
import domain.BetBuilderPreviewRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.awaitFirst
import offer.rest.BetBuilderRestManager
import timber.log.Timber

/**
 * The bet builder preview of a set of selections from the bet builder service: the combined odd
 * and the odds that can't go with them; a failed request gives null (no combined odd shown). And
 * the odd that the service builds of them, the combined pick for the betslip. Both calls carry the
 * session of [userManager]'s signed-in player (none for a signed-out one).
 */
class BetBuilderPreviewRepositoryImpl(
    private val restManager: BetBuilderRestManager,
    private val userManager: UserManager,
) : BetBuilderPreviewRepository {

    override fun getPreview(eventId: String, selections: Set<*>): Flow<PellaDexPreview?> = flow {
        val uuids = selections.map { it.toString() }
        val preview = try {
            val answer = restManager.getPreview(eventId, uuids, sessionId())
            PellaDexPreview(answer.value, answer.nonCombinableOddUuids.orEmpty().toSet())
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Timber.e(e, "bet builder preview of %s failed", eventId)
            null
        }
        emit(preview)
    }

    override suspend fun buildOdd(eventId: String, selections: List<String>): Odd =
        restManager.buildOdd(eventId, selections, sessionId()).toOdd()

    /** The session id of the signed-in player; null while signed out. */
    private suspend fun sessionId(): String? = (userManager.observeUser().awaitFirst() as? SuperBetUser)?.sessionId

    /** The built odd as the betslip takes it: a bet builder pick, locked unless it is ACTIVE. */
    private fun ApiOdd.toOdd(): Odd = Odd(
        uuid = checkNotNull(uuid) { "the bet builder built no odd" },
        name = name.orEmpty(),
        value = checkNotNull(value) { "the bet builder odd $uuid has no value" },
        features = OddFeatures(isPellaDex = true),
        marketName = marketName,
        isLocked = status != ACTIVE,
    )

    private companion object {
        const val ACTIVE = "ACTIVE"
    }
}
