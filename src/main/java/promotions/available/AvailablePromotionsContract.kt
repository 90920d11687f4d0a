package promotions.available

import app.flow.collect2.StateHolder
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import promotionactions.PromotionAction

/**
 * What the promo hub's available-promotions screen sees of its view model: the screen state to
 * observe, and the actions of its cards and header filters to send.
 */
interface AvailablePromotionsContract {
    val stateHolder: StateHolder<AvailablePromotionsState>

    fun dispatch(action: PromotionAction)
}
