/*
 * Inflates item_report_problem without attaching it, adds it to the parent if asked, then fetches
 * every required child and wraps them in an ItemReportProblemBinding. Each fetch passes root and
 * an ID to c_2.C and casts the result. A null result ends inflation with a NullPointerException
 * that names the resource, so the layout and this list must stay in step.
 */
package reportproblem.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier

import com.bumptech.glide.c_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.norrivia.stats.feature.R

import ui.binding.ItemReportProblemBinding

import inflation.InflaterFunction

internal object ReportProblemBindingInflater : InflaterFunction {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemReportProblemBinding {
        // Inflating with attachToRoot false makes inflate return the item view itself rather than
        // the parent; attaching is done by hand below.
        val root: View = inflater.inflate(R.layout.item_report_problem, parent, false)
        if (attachToRoot) {
            // A true attachToRoot needs a non-null parent; a null parent throws here.
            parent!!.addView(root)
        }

        val bottomDivider = c_2.C(root, R.id.bottomDivider) as View? ?: missing(root, R.id.bottomDivider)
        val loadingView = c_2.C(root, R.id.loadingView) as CircularProgressIndicator? ?: missing(root, R.id.loadingView)
        // The barrier is required in the layout but not kept in the binding.
        c_2.C(root, R.id.statusBarrier) as Barrier? ?: missing(root, R.id.statusBarrier)
        val statusContainer = c_2.C(root, R.id.statusContainer) as LinearLayout? ?: missing(root, R.id.statusContainer)
        val statusImageView = c_2.C(root, R.id.statusImageView) as ImageView? ?: missing(root, R.id.statusImageView)
        val messageView = c_2.C(root, R.id.messageView) as TextView? ?: missing(root, R.id.messageView)
        val titleView = c_2.C(root, R.id.titleView) as TextView? ?: missing(root, R.id.titleView)
        val topDivider = c_2.C(root, R.id.topDivider) as View? ?: missing(root, R.id.topDivider)

        // The layout's root must be a LinearLayout; any other root type fails this cast with a
        // ClassCastException.
        return ItemReportProblemBinding(
            root as LinearLayout,
            bottomDivider,
            loadingView,
            statusContainer,
            statusImageView,
            messageView,
            titleView,
            topDivider,
        )
    }

    /**
     * Returning Nothing lets each elvis branch type-check, so every binding field is non-null.
     */
    private fun missing(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
}
