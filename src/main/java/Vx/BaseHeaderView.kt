package Vx

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Base of the collapsing headers of the stats detail screens (a competition's, a player's): a
 * [MotionLayout] that the screen's app bar drives; each header inflates its own layout into itself.
 * [w] gives one of its constraint sets (its expanded or collapsed layout) to change.
 */
open class BaseHeaderView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : MotionLayout(context, attrs, defStyleAttr) {

    /** The header's constraint set [constraintSetId] (of its motion scene; without one, changes are dropped). */
    fun w(constraintSetId: Int): HeaderConstraintSet = HeaderConstraintSet(this, constraintSetId)

    /**
     * Reports the header's collapse progress (0 expanded, 1 collapsed, as its motion moves) to
     * [listener]; a new listener replaces the previous one.
     */
    fun setProgressListener(listener: (Float) -> Unit) {
        setTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = listener(progress)
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = listener(progress)
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
        })
    }

    /**
     * One constraint set of a header, as the screens change it: the size of a view in it
     * ([getConstraint]) and the room the header's title leaves at its end ([setOffset]).
     */
    class HeaderConstraintSet(private val header: MotionLayout, private val constraintSetId: Int) {

        private val set: ConstraintSet?
            get() = header.getConstraintSet(constraintSetId)

        /** The constraint of the view [viewId] in this set. */
        fun getConstraint(viewId: Int): Constraint = Constraint(viewId)

        /** The constraint of the view [viewId] in this set (the short name the headers call). */
        fun k(viewId: Int): Constraint = getConstraint(viewId)

        /**
         * Leaves [offset] pixels at the end of the header's views in this set (the width that the
         * toolbar's menu items take), so the title doesn't run under them.
         */
        fun setOffset(offset: Int) {
            val set = set ?: return
            for (i in 0 until header.childCount) {
                val child = header.getChildAt(i)
                if (child.id != NO_ID) set.setMargin(child.id, ConstraintSet.END, offset)
            }
            header.updateState(constraintSetId, set)
        }

        /** The constraint of one view of the set: its [layout]. */
        inner class Constraint(private val viewId: Int) {
            val layout: Layout = Layout(viewId)


            /** Its [layout] (the short name the headers call). */
            val e: Layout get() = layout
        }

        /** The size of one view of the set: its [height] in pixels. */
        inner class Layout(private val viewId: Int) {
            var height: Int
                get() = set?.getConstraint(viewId)?.layout?.mHeight ?: 0
                set(value) {
                    val set = set ?: return
                    set.constrainHeight(viewId, value)
                    header.updateState(constraintSetId, set)
                }

            /** Its [height] (the short name the headers call). */
            var d: Int
                get() = height
                set(value) {
                    height = value
                }
        }
    }
}
