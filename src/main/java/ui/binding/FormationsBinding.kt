package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import common.ActivePromotionMultiConditionProgressItemBinding

/**
 * View binding of the lineups row (layout formations): the two team headers around the pitch with
 * both formations.
 */
class FormationsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val formations: ActivePromotionMultiConditionProgressItemBinding,
    @JvmField val team1Header: TeamHeaderBinding,
    @JvmField val team2Header: TeamHeaderBinding,
) : ViewBinding {
    override fun getRoot(): View = root
}
