package t1

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A ConstraintSet under the short names that the rows' code calls: [f] copies a layout's
 * constraints, [e] clears one side of a view, [h] connects a side of a view to a side of another
 * (0: the parent) with a margin, [b] applies the set to a layout.
 */
class p_2 : ConstraintSet() {

    fun f(layout: ConstraintLayout) = clone(layout)

    fun e(viewId: Int, anchor: Int) = clear(viewId, anchor)

    fun h(startId: Int, startSide: Int, endId: Int, endSide: Int, margin: Int) =
        connect(startId, startSide, endId, endSide, margin)

    fun b(layout: ConstraintLayout) = applyTo(layout)
}
