/*
 * Creates the tennis performance row binding in the same way as the surface-stats inflater. It
 * inflates the row, optionally adds it to the parent, and checks ten child views in order. Unlike
 * that inflater, it keeps every one of them. A null lookup stops the process and raises an
 * exception naming the missing resource.
 */
package playerdetails.overview.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.databinding.ItemTennisDormeRoPerformanceBinding
import app.ui.function.InflaterFunction

object TennisPerformanceBindingInflater :
    InflaterFunction<LayoutInflater, ViewGroup, Boolean, ItemTennisDormeRoPerformanceBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemTennisDormeRoPerformanceBinding {
        // Inflated unattached so root is always the row's own view; attaching is done separately
        // below.
        val root = inflater.inflate(2131559160, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // Id of the view being looked up, reported when it is missing
        var missingId = 2131362239
        // missingId is always set just before its lookup, so a failure reports exactly the view
        // that was checked last.
        run lookup@{
            val careerHigh = c_2.C(root, 2131362239) as TextView? ?: return@lookup
            missingId = 2131362651
            val divider = c_2.C(root, 2131362651) as View? ?: return@lookup
            missingId = 2131364064
            val rankChange = c_2.C(root, 2131364064) as TextView? ?: return@lookup
            missingId = 2131364065
            val rankChangeContainer = c_2.C(root, 2131364065) as LinearLayout? ?: return@lookup
            missingId = 2131364066
            val rankChangeImageView = c_2.C(root, 2131364066) as ImageView? ?: return@lookup
            missingId = 2131364067
            val ranking = c_2.C(root, 2131364067) as TextView? ?: return@lookup
            missingId = 2131364221
            val subtitle = c_2.C(root, 2131364221) as TextView? ?: return@lookup
            missingId = 2131364222
            val title = c_2.C(root, 2131364222) as TextView? ?: return@lookup
            missingId = 2131365121
            val winLossRatio = c_2.C(root, 2131365121) as TextView? ?: return@lookup
            missingId = 2131365122
            val winLossRatioLabel = c_2.C(root, 2131365122) as TextView? ?: return@lookup
            // All ten looked-up views are passed in. Their order must match the binding
            // constructor's parameters, since several share the TextView type and a swap would not
            // fail to compile.
            return ItemTennisDormeRoPerformanceBinding(
                root as ConstraintLayout,
                careerHigh,
                divider,
                rankChange,
                rankChangeContainer,
                rankChangeImageView,
                ranking,
                subtitle,
                title,
                winLossRatio,
                winLossRatioLabel,
            )
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
