/*
 * Inflates a limit list status group row and wraps it in an ItemLimitListStatusGroupBinding. The
 * action text, loading bar, periods container and type text are looked up in that order through
 * c_2.C and cast to nullable widget types. The first null throws a NullPointerException naming
 * that id's resource, and success returns the binding with the root cast to RelativeLayout.
 */
package app.limits.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.limits.list.databinding.ItemLimitListStatusGroupBinding
import app.ui.function.InflaterFunction
import com.bumptech.glide.c_2

internal object LimitListStatusGroupBindingFactory : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ItemLimitListStatusGroupBinding> {

    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemLimitListStatusGroupBinding {
        val root = p1.inflate(2131558910, p2, false)
        // Inflation is unattached; a true p3 adds the root to p2 afterwards, so a true p3 with a
        // null p2 throws at the !!.
        if (p3) {
            p2!!.addView(root)
        }
        val actionView = c_2.C(root, 2131361887) as TextView?
        if (actionView != null) {
            val loadingView = c_2.C(root, 2131363483) as ProgressBar?
            if (loadingView != null) {
                // This is the LinearLayout that the status group holder passes to bindDynamically
                // along with the periods.
                val periodsContainer = c_2.C(root, 2131363879) as LinearLayout?
                if (periodsContainer != null) {
                    val typeView = c_2.C(root, 2131364968) as TextView?
                    if (typeView != null) {
                        return ItemLimitListStatusGroupBinding(root as RelativeLayout, actionView, loadingView, periodsContainer, typeView)
                    }
                    val missingId = root.resources.getResourceName(2131364968)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                }
                val missingId = root.resources.getResourceName(2131363879)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            val missingId = root.resources.getResourceName(2131363483)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val missingId = root.resources.getResourceName(2131361887)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
