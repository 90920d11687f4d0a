/*
 * Builds the BonusProgressUiModel binding for a center event row: it inflates one layout and finds
 * four child views in a fixed order. These are the bottom line, the top line, the main text and
 * the padding view. Unlike the other inflaters, its root is a LinearLayout. The first view that
 * cannot be found ends the chain with a NullPointerException that names it.
 */
package feature.seldeza.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import inflation.InflaterFunction
import kotlin.jvm.internal.m_2
import ui.binding.BonusProgressUiModel

object NbaCenterBindingInflater : m_2(
    3,
    BonusProgressUiModel::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/stats/feature/databinding/ItemNbaSeldeZaEventCenterBinding;",
    0
), InflaterFunction {
    // Looks up every required child view; the first missing one is reported by its resource name.
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): BonusProgressUiModel {
        // The layout is inflated without attaching, and the view is added to viewGroup only when
        // attachToRoot is true. In that case viewGroup must not be null, or the !! throws.
        val view = layoutInflater.inflate(2131558943, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        // missingId follows each lookup, so the failure path names the first view that is absent.
        var missingId = 2131362751
        val bottomLineView = c_2.C(view, 2131362751) as View?
        if (bottomLineView != null) {
            missingId = 2131362753
            val topLineView = c_2.C(view, 2131362753) as View?
            if (topLineView != null) {
                missingId = 2131363519
                val mainTextTextView = c_2.C(view, 2131363519) as TextView?
                if (mainTextTextView != null) {
                    missingId = 2131363829
                    val paddingView = c_2.C(view, 2131363829) as View?
                    if (paddingView != null) {
                        // The root view must be a LinearLayout, or this cast throws a
                        // ClassCastException.
                        return BonusProgressUiModel(
                            view as LinearLayout,
                            bottomLineView,
                            topLineView,
                            mainTextTextView,
                            paddingView
                        )
                    }
                }
            }
        }
        // The failed ID is turned into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
