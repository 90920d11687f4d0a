/*
 * Builds the first-leg row binding. The layout is inflated without attaching and is added to the
 * parent only when the flag is set. Its two required child views are then checked for null before
 * the binding is created. The object can also be passed anywhere a three-argument function
 * producing this binding is expected.
 */
package app.statistics.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.event.ui.EventView
import databinding.ItemStatsFirstLegMatchBinding
import functions.TriFunction
import kotlin.jvm.internal.FunctionReferenceImpl

object FirstLegMatchBindingInflater :
    FunctionReferenceImpl(
        3,
        ItemStatsFirstLegMatchBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/sport/databinding/ItemStatsFirstLegMatchBinding;",
        0,
    ),
    TriFunction<LayoutInflater, ViewGroup, Boolean, ItemStatsFirstLegMatchBinding> {

    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup,
        p2: Boolean,
    ): ItemStatsFirstLegMatchBinding {
        // Inflating with attachToRoot false returns the row itself rather than the parent, and the
        // binding needs the row as its root.
        val rootView = p0.inflate(2131559118, p1, false)
        if (p2) {
            p1.addView(rootView)
        }

        // missingId always holds the ID being checked, so the exception below names the first view
        // whose value came back null.
        var missingId = 2131362937
        val firstLegEventView = c_2.C(rootView, 2131362937) as EventView?
        if (firstLegEventView != null) {
            missingId = 2131362938
            val firstLegLabelTextView = c_2.C(rootView, 2131362938) as TextView?
            if (firstLegLabelTextView != null) {
                return ItemStatsFirstLegMatchBinding(
                    rootView as LinearLayout,
                    firstLegEventView,
                    firstLegLabelTextView
                )
            }
        }

        throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(missingId)}"
        )
    }
}
