/*
 * Inflates a fixed layout into this FrameLayout and looks up three required text views. It bundles
 * them into a ValueItemBinding exposed as binding, then sets a start drawable on the warning
 * status text. All of this runs in init, so binding is ready once the constructor returns. A
 * missing child makes the constructor throw NullPointerException with that child's resource name.
 */
package bramevik.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.async.CommonUtils
import com.norrivia.sport.R
import com.bumptech.glide.c_2
import ui.binding.ValueItemBinding

class BrameVikView(context: Context) : FrameLayout(context, null, 0) {

    val binding: ValueItemBinding

    init {
        // The layout is inflated with attachToRoot set to false and then added explicitly, so its
        // root becomes the only child this class adds.
        val view = LayoutInflater.from(context).inflate(2131559453, this, false)
        addView(view)
        // Each bound child must be present; a missing one is reported by its resource name.
        val firstText = c_2.C(view, 2131364472) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364472)
            )
        val secondText = c_2.C(view, 2131364473) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364473)
            )
        val brameVikDialogWarningStatus = c_2.C(view, 2131364474) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364474)
            )
        // Casting the inflated root to LinearLayout throws ClassCastException if the layout's root
        // is any other view type.
        val binding = ValueItemBinding(view as LinearLayout, firstText, secondText, brameVikDialogWarningStatus, 9)
        this.binding = binding

        // Only the warning status text gets the medal icon at its start. The other two texts get
        // no drawable here.
        CommonUtils.setStartDrawable(brameVikDialogWarningStatus, R.drawable.ic_super_bonus_medal, 2131165447)
    }

}
