/*
 * Inflates the cup leg item layout without attaching it, then adds it to the parent if requested,
 * and wraps the root as an ItemCompetitionCupLegBinding.
 */
package evlerio

import inflater.InflaterFunction
import databinding.ItemCompetitionCupLegBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrivia.event.ui.EventView

object EvleRioLegBindingInflater : InflaterFunction<ItemCompetitionCupLegBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCompetitionCupLegBinding {
        val root: View? = inflater.inflate(2131558800, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        val eventView = root as EventView
        // The root must be an EventView. The same instance is passed twice, so it serves as both
        // the binding root and its eventView field.
        return ItemCompetitionCupLegBinding(eventView, eventView)
    }
}
