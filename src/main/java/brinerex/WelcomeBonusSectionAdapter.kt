/*
 * Creates a view holder for each welcome-bonus list row type, and the base adapter is given every
 * ViewType value. Description and usage-title rows are built from inflated bindings. Usage-item
 * and button rows receive the parent and the click callbacks passed to the constructor.
 */
package brinerex

import android.view.ViewGroup
import bonusmodel.WelcomeBonusButtonsViewModel
import bonusmodel.WelcomeBonusUsageItemViewModel
import com.norrivia.user.feature.bonus.v3.welcome.adapter.WelcomeBonusListAdapter
import adapter.BaseAdapter2
import adapter.BaseViewHolder
import utils.AppUtils
import welcome.bonus.WelcomeBonusButtonsHolder
import welcome.bonus.WelcomeBonusDescriptionBindingInflater
import welcome.bonus.WelcomeBonusDescriptionHolder
import welcome.bonus.WelcomeBonusUsageItemHolder
import welcome.bonus.WelcomeBonusUsageTitleBindingInflater
import welcome.bonus.WelcomeBonusUsageTitleHolder

class WelcomeBonusSectionAdapter(
    val onSubmitClick: (WelcomeBonusButtonsViewModel) -> Unit,
    val onUsageItemExpandClick: (WelcomeBonusUsageItemViewModel, Boolean) -> Unit,
) : BaseAdapter2<WelcomeBonusListAdapter.ViewType>(WelcomeBonusListAdapter.ViewType.values()) {

    override fun createViewHolder(parent: ViewGroup, viewType: WelcomeBonusListAdapter.ViewType): BaseViewHolder =
        when (viewType) {
            // The !! throws NullPointerException if inflateBinding returns null.
            WelcomeBonusListAdapter.ViewType.DESCRIPTION -> WelcomeBonusDescriptionHolder(AppUtils.inflateBinding(parent, WelcomeBonusDescriptionBindingInflater)!!)
            WelcomeBonusListAdapter.ViewType.USAGE_TITLE -> WelcomeBonusUsageTitleHolder(AppUtils.inflateBinding(parent, WelcomeBonusUsageTitleBindingInflater)!!)
            WelcomeBonusListAdapter.ViewType.USAGE_ITEM -> WelcomeBonusUsageItemHolder(parent, onUsageItemExpandClick)
            WelcomeBonusListAdapter.ViewType.BUTTONS -> WelcomeBonusButtonsHolder(parent, onSubmitClick)
        }
}
