/*
 * Creates the single page holder for the welcome-bonus pager and forwards the submit and
 * usage-item expand callbacks to it.
 */
package brinerex

import android.view.ViewGroup
import app.account.history.ExpandCallback
import app.rankings.UsageItemExpandCallback
import com.norrivia.user.feature.bonus.v3.welcome.adapter.WelcomeBonusPagerAdapter
import adapter.BaseAdapter2
import adapter.BaseViewHolder
import welcome.bonus.WelcomeBonusPageHolder

class WelcomePagesAdapter(
    val onSubmitClick: ExpandCallback,
    val onUsageItemExpandClick: UsageItemExpandCallback,
) : BaseAdapter2<WelcomeBonusPagerAdapter.ViewType>(WelcomeBonusPagerAdapter.ViewType.values()) {

    override fun createViewHolder(parent: ViewGroup, viewType: WelcomeBonusPagerAdapter.ViewType): BaseViewHolder =
        when (viewType) {
            // The method reference onSubmitClick::invoke passes the ExpandCallback on as a
            // function value.
            WelcomeBonusPagerAdapter.ViewType.PAGE -> WelcomeBonusPageHolder(parent, onSubmitClick::invoke, onUsageItemExpandClick)
        }
}
