/*
 * Builds the ScrollableState binding for an away event row: it inflates one layout, finds seven
 * child views in a fixed order and wraps them with the root view. AwayEventViewHolder hands this
 * object to inflateWith, which calls invoke with a LayoutInflater, the parent and an attach flag.
 * Each lookup runs only after the one before it has succeeded. The first view that cannot be found
 * stops the chain and produces a NullPointerException that names that view.
 */
package feature.seldeza.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import inflation.InflaterFunction
import kotlin.jvm.internal.m_2
import ui.binding.ScrollableState

object AwayEventBindingInflater : m_2(
    3,
    ScrollableState::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/stats/feature/databinding/ItemSeldeZaEventAwayBinding;",
    0
), InflaterFunction {
    // Looks up every required child view; the first missing one is reported by its resource name.
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ScrollableState {
        // The layout is always inflated with attach set to false, and the view is added by hand
        // afterwards. When attachToRoot is true, viewGroup must not be null, because the !! throws
        // a NullPointerException in that case.
        val view = layoutInflater.inflate(2131558960, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        // missingId is set to each ID just before that ID is looked up. When a lookup comes back
        // null, control drops out of the nested ifs and missingId still holds the ID that failed,
        // ready for the error message.
        var missingId = 2131362322
        val clockTextView = c_2.C(view, 2131362322) as TextView?
        if (clockTextView != null) {
            missingId = 2131362751
            val bottomLineView = c_2.C(view, 2131362751) as View?
            if (bottomLineView != null) {
                missingId = 2131362753
                val topLineView = c_2.C(view, 2131362753) as View?
                if (topLineView != null) {
                    missingId = 2131363253
                    val iconImageView = c_2.C(view, 2131363253) as ImageView?
                    if (iconImageView != null) {
                        missingId = 2131363829
                        val paddingView = c_2.C(view, 2131363829) as View?
                        if (paddingView != null) {
                            missingId = 2131364001
                            val primaryTextView = c_2.C(view, 2131364001) as TextView?
                            if (primaryTextView != null) {
                                missingId = 2131364237
                                val secondaryTextView = c_2.C(view, 2131364237) as TextView?
                                if (secondaryTextView != null) {
                                    // The root view is cast to ConstraintLayout, so a layout whose
                                    // root is any other type fails here with a ClassCastException.
                                    return ScrollableState(
                                        view as ConstraintLayout,
                                        clockTextView,
                                        bottomLineView,
                                        topLineView,
                                        iconImageView,
                                        paddingView,
                                        primaryTextView,
                                        secondaryTextView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the full "package:type/entry" name for the ID, which is
        // easier to read in a crash report than the raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
