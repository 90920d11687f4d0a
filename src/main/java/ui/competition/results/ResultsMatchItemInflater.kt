/*
 * Builds a ResultsMatchBinding for one competition results match row from an InflaterFunction's
 * untyped inflater, parent and attach flag. The row is inflated, optionally attached, and must
 * contain eventView before it is wrapped.
 */
package ui.competition.results

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.norrivia.event.ui.EventView
import com.norrivia.stats.feature.R
import functions.InflaterFunction
import kotlin.jvm.internal.m_2
import ui.binding.ResultsMatchBinding

class ResultsMatchItemInflater : m_2(
    3, ResultsMatchBinding::class.java, "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/stats/feature/databinding/ItemSoccerWelriLixMatchBinding;",
    0
), InflaterFunction {

    override fun invoke(inflater: Any?, group: Any?, attachToParent: Any?): Any {
        val layoutInflater = inflater as LayoutInflater
        val viewGroup = group as ViewGroup?
        val booleanValue = attachToParent as Boolean
        val view = layoutInflater.inflate(R.layout.item_soccer_competition_results_match, viewGroup, false)
        if (booleanValue) {
            // If the flag is true, a null parent makes !! throw here.
            viewGroup!!.addView(view)
        }
        val eventView = c_2.C(view, R.id.eventView) as EventView?
        if (eventView == null) {
            val missingId = view.resources.getResourceName(R.id.eventView)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            // The root is passed twice, as the FrameLayout root and as the third argument.
            // WelriLixMatchViewHolder reads that third argument as container and puts its click
            // listener on it.
            return ResultsMatchBinding(view as FrameLayout, eventView, view)
        }
    }

    companion object {
        val instance = ResultsMatchItemInflater()
    }
}
