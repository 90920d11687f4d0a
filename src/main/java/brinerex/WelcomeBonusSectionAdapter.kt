package brinerex

import android.view.ViewGroup
import com.norrivia.user.feature.bonus.v3.welcome.adapter.WelcomeBonusListAdapter
import recycler.BaseAdapter2
import recycler.BaseViewHolder
import utils.AppUtils
import welcome.bonus.WelcomeBonusButtonsHolder
import welcome.bonus.WelcomeBonusDescriptionBindingInflater
import welcome.bonus.WelcomeBonusDescriptionHolder
import welcome.bonus.WelcomeBonusUsageItemHolder
import welcome.bonus.WelcomeBonusUsageTitleBindingInflater
import welcome.bonus.WelcomeBonusUsageTitleHolder

/**
 * Holder types come from every ViewType value. The when below must stay exhaustive, so a new value
 * will not compile until it gets a holder.
 */
class WelcomeBonusSectionAdapter(
    val onSubmitClick: (Any?) -> Unit,
    val onUsageItemExpandClick: (Any?, Any?) -> Unit,
) : BaseAdapter2<WelcomeBonusListAdapter.ViewType>(WelcomeBonusListAdapter.ViewType.values()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: WelcomeBonusListAdapter.ViewType): BaseViewHolder =
        when (viewType) {
            // The non-null assertion throws if inflation returns null.
            WelcomeBonusListAdapter.ViewType.DESCRIPTION -> WelcomeBonusDescriptionHolder(AppUtils.inflateBinding(parent, WelcomeBonusDescriptionBindingInflater)!!)
            WelcomeBonusListAdapter.ViewType.USAGE_TITLE -> WelcomeBonusUsageTitleHolder(AppUtils.inflateBinding(parent, WelcomeBonusUsageTitleBindingInflater)!!)
            // Usage items and buttons get the click callbacks directly; the description and title
            // holders take none.
            WelcomeBonusListAdapter.ViewType.USAGE_ITEM -> WelcomeBonusUsageItemHolder(parent, onUsageItemExpandClick)
            WelcomeBonusListAdapter.ViewType.BUTTONS -> WelcomeBonusButtonsHolder(parent, onSubmitClick)
        }
}
