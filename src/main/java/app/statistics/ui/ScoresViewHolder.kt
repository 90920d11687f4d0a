/*
 * Holds the period scores row: a list fed by one ScoresAdapter and snapped to its end edge, with
 * two arrow views that share one oval-backed style. The adapter is set on the list only while the
 * view is attached. SwitchedFunction works out the list's width and the arrows' visibility from
 * itemSize and itemPadding.
 */
package app.statistics.ui

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.Gravity
import android.view.ViewGroup
import bindings.LayoutBinding
import common.BindingCallback
import databinding.ItemStatsScoresBinding
import drawables.ArrowStyler
import extensions.UiExtensions
import holders.BindingViewHolder
import java.util.ArrayList
import snapping.GravitySnapper

class ScoresViewHolder(
    parent: ViewGroup,
) : BindingViewHolder(UiExtensions.inflateWith(parent, ScoresBindingInflater)!! as LayoutBinding) {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * itemSize also serves as the side length of one score cell when SwitchedFunction rounds the
     * list width to whole cells.
     */
    val itemSize = context.resources.getDimensionPixelSize(2131165891)
    val itemPadding = context.resources.getDimensionPixelSize(2131166318)

    val adapter = ScoresAdapter(ArrayList())

    override val binding: ItemStatsScoresBinding
        get() = super.binding as ItemStatsScoresBinding

    /** The period scores' adapter (the same as [adapter]), whose items the stats adapter replaces on each bind. */
    val periodsAdapter: ScoresAdapter
        get() = adapter

    init {
        val scoresBinding = binding as ItemStatsScoresBinding
        val callback = BindingCallback(this, 2, scoresBinding)
        GravitySnapper(Gravity.END, true, callback).attachTo(scoresBinding.scoresDataRecyclerView)

        val resources = context.resources
        val arrowStyler = ArrowStyler(resources)
        arrowStyler.background = ShapeDrawable(OvalShape())
        arrowStyler.applyTo(scoresBinding.scoresArrowLeft)
        arrowStyler.applyTo(scoresBinding.scoresArrowRight)
    }

    /**
     * Clearing the adapter on detach keeps the list from holding it while the row is off screen;
     * onViewAttached restores the same instance, so its items survive.
     */
    override fun onViewDetached() {
        (binding as ItemStatsScoresBinding).scoresDataRecyclerView.adapter = null
    }

    override fun onViewAttached() {
        (binding as ItemStatsScoresBinding).scoresDataRecyclerView.adapter = adapter
    }
}
