/*
 * Routes one input through one of three behaviours chosen by kind. Kinds 0 and 1 cast the receiver
 * to ChallengeDetailsViewModel, hand it a UI action or a screen-open analytics model, and return
 * Unit. Any other kind turns a ChallengeDetailsUiStateInputModel into a
 * SocialScreenOpenAnalyticsModel. The view model uses kind 2 as its per-input mapping step and
 * kind 1 as the collector of delayed screen-open events.
 */
package app.challenge.details

import app.user.ChallengeDetailsUiAction
import statsmapper.CollectionUtils
import mapper.ChallengeDetailsUiStateInputModel
import mapper.PositionPredicate
import com.norrivia.core.analytics.screen.ScreenOpenAnalyticsModel
import com.norrivia.social.feature.app.analytics.model.SocialScreenOpenAnalyticsModel

class ChallengeDetailsActionHandler(
    val kind: Int,
    private val receiver: Any?
) : Function1<Any?, Any?> {
    // kind 0: action dispatch, 1: screen-open analytics, anything else: screen-open data mapping
    override fun invoke(p0: Any?): Any? {
        val v = p0
        when (kind) {
            0 -> {
                val model = v as ChallengeDetailsUiAction
                val viewModel = receiver as ChallengeDetailsViewModel
                viewModel.onActionInvoked(model)
                return Unit
            }
            1 -> {
                val screenOpenModel = v as ScreenOpenAnalyticsModel
                val viewModel = receiver as ChallengeDetailsViewModel
                viewModel.emitScreenOpenData(screenOpenModel)
                return Unit
            }
            else -> {
                val c = v as ChallengeDetailsUiStateInputModel
                val extras = c.divisionId
                val allCompleted = CollectionUtils.indexOfFirstOrNull(c.division.users, PositionPredicate.DEFAULT)
                // This is a one-based position of the first user matching
                // PositionPredicate.DEFAULT, or 0 when none matches; a first match at index 2
                // gives 3.
                val completedTasks = if (allCompleted != null) allCompleted + 1 else 0
                val screenDataOwner = SocialScreenOpenAnalyticsModel(null, null, null, null, null, null, null, null, completedTasks, extras, null, null, null, null, 125951)
                return screenDataOwner
            }
        }
    }
}
