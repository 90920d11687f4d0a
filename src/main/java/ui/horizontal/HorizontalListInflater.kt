/*
 * Inflates item_horizontal_list detached, adding it to parent only when attach is true; a null
 * parent then fails the non-null assertion.
 */
package ui.horizontal

import core.inflater.InflaterFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.casino.feature.R
import com.norrivia.casino.feature.databinding.ItemHorizontalListBinding
import com.norrivia.casino.feature.horizontalgameslist.NestedListRecyclerView

object HorizontalListInflater : InflaterFunction<ItemHorizontalListBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemHorizontalListBinding {
        val inflate = inflater.inflate(R.layout.item_horizontal_list, parent, false)
        if (attach) {
            parent!!.addView(inflate)
        }
        if (inflate == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a NestedListRecyclerView, so it serves as both the binding's
        // root and its list.
        val recyclerView = inflate as NestedListRecyclerView
        return ItemHorizontalListBinding(recyclerView, recyclerView)
    }
}
