package app.bets.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.offer.feature.databinding.FragmentSpecialDetailsBinding
import core.databinding.ActivePromotionMultiConditionProgressItemBinding

/**
 * Inflates the special details screen and checks every required view, throwing if one is absent.
 */
object SpecialDetailsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSpecialDetailsBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, booleanValue: Boolean): FragmentSpecialDetailsBinding {
        // Inflated detached, then attached only when the flag asks, following the usual
        // inflate(inflater, parent, attachToParent) binding contract.
        val rootView = layoutInflater.inflate(2131558681, viewGroup, false)
        if (booleanValue) viewGroup!!.addView(rootView)
        // missingId always holds the id being looked up, so the exception names the first required
        // view not found.
        var missingId = 2131362730
        // Root views are checked in a fixed order (empty view, progress container, recycler,
        // toolbar layout); only the toolbar layout ends up in the binding.
        if (com.bumptech.glide.c_2.C(rootView, 2131362730) as EmptyScreenView? != null) {
            missingId = 2131363483
            val progressContainer = com.bumptech.glide.c_2.C(rootView, 2131363483)
            if (progressContainer != null) {
                progressContainer as LinearLayout
                missingId = 2131364080
                if (com.bumptech.glide.c_2.C(rootView, 2131364080) as NorriviaRecyclerView? != null) {
                    missingId = 2131364335
                    val toolbarView = com.bumptech.glide.c_2.C(rootView, 2131364335)
                    if (toolbarView != null) {
                        // Views inside the toolbar layout are looked up in toolbarView, and a
                        // missing one is reported through missingToolbarId.
                        var missingToolbarId = 2131361966
                        val loadingBoundary =
                            com.bumptech.glide.c_2.C(toolbarView, 2131361966) as NorriviaAppBarToolbar?
                        if (loadingBoundary != null) {
                            missingToolbarId = 2131364176
                            val someLayoutMainMarketBoundary = com.bumptech.glide.c_2.C(toolbarView, 2131364176)
                            if (someLayoutMainMarketBoundary != null) {
                                missingToolbarId = 2131364178
                                val loadingBoundary1 = com.bumptech.glide.c_2.C(toolbarView, 2131364178)
                                if (loadingBoundary1 != null) {
                                    missingToolbarId = 2131364334
                                    val closeButton = com.bumptech.glide.c_2.C(toolbarView, 2131364334) as TextView?
                                    if (closeButton != null) {
                                        missingToolbarId = 2131364337
                                        val dateTextView =
                                            com.bumptech.glide.c_2.C(toolbarView, 2131364337) as TextView?
                                        if (dateTextView != null) {
                                            // The nested binding requires toolbarView to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException.
                                            val toolbarBinding = ActivePromotionMultiConditionProgressItemBinding(
                                                toolbarView as ConstraintLayout, loadingBoundary,
                                                someLayoutMainMarketBoundary, loadingBoundary1, closeButton,
                                                dateTextView,
                                            )
                                            return FragmentSpecialDetailsBinding(
                                                rootView as ConstraintLayout, toolbarBinding,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a view inside toolbarView is missing; its name is resolved
                        // through toolbarView's resources.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(toolbarView.resources.getResourceName(missingToolbarId))
                        )
                    }
                }
            }
        }
        // Reached when a root-level view is missing.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }
}
