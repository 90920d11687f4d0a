/*
 * Builds the statistics-section binding. The layout is inflated without attaching and is added to
 * the parent only when the flag is set. Its three required children are then checked in order
 * before the binding is made. Any null child ends in a NullPointerException that names that
 * child's resource.
 */
package app.statistics.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import databinding.ItemStatsStatisticsSectionBinding
import functions.TriFunction
import kotlin.jvm.internal.FunctionReferenceImpl

object StatisticsSectionBindingInflater :
    FunctionReferenceImpl(
        3,
        ItemStatsStatisticsSectionBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/sport/databinding/ItemStatsStatisticsSectionBinding;",
        0,
    ),
    TriFunction<LayoutInflater, ViewGroup, Boolean, ItemStatsStatisticsSectionBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): ItemStatsStatisticsSectionBinding {
        // attachToRoot is false, so the returned view is the section's own root, which the binding
        // casts to LinearLayout.
        val view = p1.inflate(2131559129, p2, false)
        if (p3) {
            p2.addView(view)
        }

        // missingId moves forward before each check. If the label layout passes and the container
        // comes back null, the message names the container's ID, not the label's.
        var missingId = 2131364400
        val statisticsSectionLabelLayout = c_2.C(view, 2131364400) as LinearLayout?
        if (statisticsSectionLabelLayout != null) {
            missingId = 2131364405
            val statisticsSectionContainer = c_2.C(view, 2131364405) as FrameLayout?
            if (statisticsSectionContainer != null) {
                missingId = 2131364406
                val statisticsShowMoreTextView = c_2.C(view, 2131364406) as TextView?
                if (statisticsShowMoreTextView != null) {
                    return ItemStatsStatisticsSectionBinding(
                        view as LinearLayout,
                        statisticsSectionLabelLayout,
                        statisticsSectionContainer,
                        statisticsShowMoreTextView
                    )
                }
            }
        }

        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
        )
    }
}
