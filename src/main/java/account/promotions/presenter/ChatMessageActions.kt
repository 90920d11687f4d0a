package account.promotions.presenter

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The contract of the promotions presenter as its screen sees it: the presenter lifecycle that
 * drives a [PromotionsView].
 */
interface ChatMessageActions : MenuListViewModelBase<PromotionsView>
