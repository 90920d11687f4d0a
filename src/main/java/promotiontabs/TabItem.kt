package promotiontabs

import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData

/** A tab of the promotions pager: its [title], the promo hub page it shows ([type]) and the player's [name]. */
data class TabItem(
    val title: CharSequence,
    val type: PromotionsAndBonusesArgsData,
    val name: String?,
) {
    /** Whether this tab shows the page of [argsData]. */
    fun matches(argsData: PromotionsAndBonusesArgsData?): Boolean = type == argsData
}
