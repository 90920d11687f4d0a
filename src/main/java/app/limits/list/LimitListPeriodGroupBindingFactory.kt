/*
 * Inflates a limit list period group row and wraps it in an ItemLimitListPeriodGroupBinding. The
 * ids for the active text, dot, pending status and period text are resolved in that order through
 * c_2.C. The first null result throws a NullPointerException carrying that id's resource name, so
 * a layout missing several views reports only the first of them.
 */
package app.limits.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.limits.list.databinding.ItemLimitListPeriodGroupBinding
import app.ui.function.InflaterFunction
import com.bumptech.glide.c_2

internal object LimitListPeriodGroupBindingFactory : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ItemLimitListPeriodGroupBinding> {

    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemLimitListPeriodGroupBinding {
        val root = p1.inflate(2131558908, p2, false)
        // The row is inflated unattached; when p3 is true it is added to p2 here, so p2 must then
        // be non-null or the !! throws.
        if (p3) {
            p2!!.addView(root)
        }
        val activeText = c_2.C(root, 2131361924) as TextView?
        if (activeText != null) {
            val dotView = c_2.C(root, 2131362671) as ImageView?
            if (dotView != null) {
                val pendingStatusView = c_2.C(root, 2131363874) as TextView?
                if (pendingStatusView != null) {
                    val periodText = c_2.C(root, 2131363880) as TextView?
                    if (periodText != null) {
                        // The root cast requires the inflated layout's top view to be a
                        // RelativeLayout; any other root throws ClassCastException.
                        return ItemLimitListPeriodGroupBinding(root as RelativeLayout, activeText, dotView, pendingStatusView, periodText)
                    }
                    val missingId = root.resources.getResourceName(2131363880)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                }
                val missingId = root.resources.getResourceName(2131363874)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            val missingId = root.resources.getResourceName(2131362671)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val missingId = root.resources.getResourceName(2131361924)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
