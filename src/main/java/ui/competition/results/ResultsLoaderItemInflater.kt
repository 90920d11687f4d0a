/*
 * Builds a ResultsLoaderBinding for the competition results loader row from the three untyped
 * arguments an InflaterFunction receives: a LayoutInflater, an optional parent ViewGroup and an
 * attach flag. The row is inflated, attached only if the flag is true, checked for its progressBar
 * child, and then wrapped.
 */
package ui.competition.results

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.norrivia.stats.feature.R
import functions.InflaterFunction
import kotlin.jvm.internal.m_2
import ui.binding.ResultsLoaderBinding

class ResultsLoaderItemInflater : m_2(
    3, ResultsLoaderBinding::class.java, "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/stats/feature/databinding/ItemSoccerWelriLixLoaderBinding;",
    0
), InflaterFunction {

    override fun invoke(inflater: Any?, group: Any?, attachToParent: Any?): Any {
        val layoutInflater = inflater as LayoutInflater
        val viewGroup = group as ViewGroup?
        val booleanValue = attachToParent as Boolean
        // The layout is always inflated with attach false and then attached by hand. When the flag
        // is true the parent must be non-null, or the !! below throws.
        val view = layoutInflater.inflate(R.layout.item_soccer_competition_results_loader, viewGroup, false)
        if (booleanValue) {
            viewGroup!!.addView(view)
        }
        val progressBar = c_2.C(view, R.id.progressBar) as CircularProgressIndicator?
        if (progressBar == null) {
            val missingId = view.resources.getResourceName(R.id.progressBar)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            return ResultsLoaderBinding(view as FrameLayout)
        }
    }

    companion object {
        val instance = ResultsLoaderItemInflater()
    }
}
