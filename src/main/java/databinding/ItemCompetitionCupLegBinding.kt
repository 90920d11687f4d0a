package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.event.ui.EventView

/**
 * View binding of one leg of a cup tie (layout item_competition_cup_leg): the row is a single
 * EventView, bound both as [root] and as [eventView].
 */
class ItemCompetitionCupLegBinding(
    @JvmField val root: EventView,
    @JvmField val eventView: EventView,
) : ViewBinding {
    override fun getRoot(): View = root
}
