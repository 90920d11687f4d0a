/*
 * Inflates the limit list header row and wraps it in an ItemLimitListHeaderBinding. Three ids are
 * resolved in turn through c_2.C, and the first one that yields null ends the call with a
 * NullPointerException naming that id's resource. Only when all three resolve is the binding
 * built, with the root cast to LinearLayout.
 */
package app.limits.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.limits.list.databinding.ItemLimitListHeaderBinding
import app.ui.function.InflaterFunction
import com.bumptech.glide.c_2

internal object LimitListHeaderBindingFactory : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ItemLimitListHeaderBinding> {

    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemLimitListHeaderBinding {
        val root = p1.inflate(2131558907, p2, false)
        // Inflation never attaches the row; a true p3 adds the root afterwards and then needs a
        // non-null p2, or the !! throws.
        if (p3) {
            p2!!.addView(root)
        }
        val bottomText = c_2.C(root, 2131362177) as TextView?
        if (bottomText != null) {
            val middleText = c_2.C(root, 2131363643) as TextView?
            if (middleText != null) {
                val topText = c_2.C(root, 2131364876) as TextView?
                if (topText != null) {
                    return ItemLimitListHeaderBinding(root as LinearLayout, bottomText, middleText, topText)
                }
                val missingId = root.resources.getResourceName(2131364876)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            val missingId = root.resources.getResourceName(2131363643)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val missingId = root.resources.getResourceName(2131362177)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
