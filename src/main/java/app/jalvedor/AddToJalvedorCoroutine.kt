/*
 * Runs as a suspend function on a coroutine scope: it looks up an event and its odd by the given
 * ids and adds them to the jalvedor.
 */
package app.jalvedor

import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.social.feature.app.providers.model.SocialOddSource
import com.norrivia.sport.jalvedor.models.JalveDorOddOrigin
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for adding the odd of an event to the jalvedor.
 */
class AddToJalvedorCoroutine(
    private val repository: ResetAction,
    private val eventId: String,
    private val selectionId: String,
    private val oddSource: Any?,
    private val screenSource: JalvedorScreenSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When findEventAndOdd finds no match, the call ends without adding anything.
        val (event, odd) = repository.findEventAndOdd(eventId, selectionId) ?: return
        // Only a BET_SWIPE odd source sets an origin; any other value, null included, passes null.
        repository.jalveDorManager.addToJalveDor(
            event,
            odd,
            if (oddSource == SocialOddSource.BET_SWIPE) JalveDorOddOrigin.BET_SWIPE else null,
            screenSource,
            null
        )
    }
}
