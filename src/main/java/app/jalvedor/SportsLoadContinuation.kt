/*
 * Returns every Sport enum entry; the interactor is never consulted.
 */
package app.jalvedor

import com.norrivia.sport.model.Sport

class SportsLoadContinuation(
    val interactor: OfferEventsViewModelSource,
) {
    suspend operator fun invoke(): List<Sport> {
        return Sport.entries
    }
}
