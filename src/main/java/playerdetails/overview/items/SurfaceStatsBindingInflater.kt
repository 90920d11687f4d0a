/*
 * Creates the tennis surface-stats row binding. It inflates the row, attaches it to the parent
 * only when asked, then checks fourteen child lookups in a fixed order. Nine of the views are
 * passed into the binding; the rest are only checked for presence. The first lookup that returns
 * null aborts the build and throws with that id's resource name.
 */
package playerdetails.overview.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.databinding.ItemTennisDormeRoSurfaceStatsBinding
import app.ui.function.InflaterFunction

/**
 * A stateless singleton, so it can be passed wherever an InflaterFunction that creates this
 * binding is expected.
 */
object SurfaceStatsBindingInflater :
    InflaterFunction<LayoutInflater, ViewGroup, Boolean, ItemTennisDormeRoSurfaceStatsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemTennisDormeRoSurfaceStatsBinding {
        // Inflating with attach false and adding by hand keeps root as the inflated view itself.
        // Inflating with attach true would return the parent instead.
        val root = inflater.inflate(2131559161, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // Id of the view being looked up, reported when it is missing
        var missingId = 2131362241
        // return@lookup leaves only this block, falling through to the throw. invoke returns
        // normally only from inside the block.
        run lookup@{
            // The result here is discarded; the lookup only confirms that the view exists.
            c_2.C(root, 2131362241) as View? ?: return@lookup
            missingId = 2131362242
            val firstIndicator = c_2.C(root, 2131362242) as View? ?: return@lookup
            missingId = 2131362505
            val firstValue = c_2.C(root, 2131362505) as TextView? ?: return@lookup
            missingId = 2131362651
            c_2.C(root, 2131362651) as View? ?: return@lookup
            missingId = 2131363092
            val secondValue = c_2.C(root, 2131363092) as TextView? ?: return@lookup
            missingId = 2131363415
            val thirdValue = c_2.C(root, 2131363415) as TextView? ?: return@lookup
            missingId = 2131363422
            val fourthValue = c_2.C(root, 2131363422) as TextView? ?: return@lookup
            missingId = 2131363425
            c_2.C(root, 2131363425) as LinearLayout? ?: return@lookup
            missingId = 2131364407
            val fifthValue = c_2.C(root, 2131364407) as TextView? ?: return@lookup
            missingId = 2131364412
            c_2.C(root, 2131364412) as LinearLayout? ?: return@lookup
            missingId = 2131364414
            val sixthValue = c_2.C(root, 2131364414) as TextView? ?: return@lookup
            missingId = 2131364710
            c_2.C(root, 2131364710) as View? ?: return@lookup
            missingId = 2131364711
            val secondIndicator = c_2.C(root, 2131364711) as View? ?: return@lookup
            missingId = 2131365120
            val seventhValue = c_2.C(root, 2131365120) as TextView? ?: return@lookup
            // Throws ClassCastException if the inflated root is not a ConstraintLayout. Argument
            // order must match the binding's constructor.
            return ItemTennisDormeRoSurfaceStatsBinding(
                root as ConstraintLayout,
                firstIndicator,
                firstValue,
                secondValue,
                thirdValue,
                fourthValue,
                fifthValue,
                sixthValue,
                secondIndicator,
                seventhValue,
            )
        }
        // getResourceName itself throws Resources.NotFoundException if the id has no resource,
        // replacing the intended exception.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
