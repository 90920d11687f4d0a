package promotionspager

import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The pages that the promo hub's pages ask their pager to switch to, in order ([requests]); the
 * pager that shows them follows them. A request that no pager takes is dropped.
 */
class PromotionsPageRequests : PromotionsAndBonusesSharedContract {

    private val pages = MutableSharedFlow<PromotionsAndBonusesPageType>(extraBufferCapacity = 1)

    val requests: SharedFlow<PromotionsAndBonusesPageType> = pages.asSharedFlow()

    override fun openPage(pageType: PromotionsAndBonusesPageType) {
        pages.tryEmit(pageType)
    }
}
