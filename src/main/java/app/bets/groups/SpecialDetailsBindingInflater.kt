/*
 * Inflates fragment_special_details and checks that each required child view exists before
 * building a FragmentSpecialDetailsBinding. Views at the root level are looked up on rootView, and
 * the header's children are looked up inside the header view. Two trackers, missingId for the root
 * level and missingToolbarId for the header, are moved to each id just before it is looked up. The
 * first absent view is therefore the one named in the NullPointerException. Only the root view and
 * the nested header binding are handed to the binding constructor.
 */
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
import com.norrivia.offer.feature.databinding.SpecialDetailsHeaderBinding as ActivePromotionMultiConditionProgressItemBinding
import com.norrivia.sport.R

/**
 * The three arguments follow the usual inflate signature: the inflater, an optional parent, and
 * whether to attach to it.
 */
object SpecialDetailsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSpecialDetailsBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, booleanValue: Boolean): FragmentSpecialDetailsBinding {
        // The view is inflated with attachToRoot false, so attaching is decided only by
        // booleanValue on the next line.
        val rootView = layoutInflater.inflate(R.layout.fragment_special_details, viewGroup, false)
        // When booleanValue is true, viewGroup must be non-null or the !! throws.
        if (booleanValue) viewGroup!!.addView(rootView)
        // Example: if the empty view is found but the progress view is not, missingId holds
        // specialDetails_progress when control reaches the final throw.
        var missingId = R.id.specialDetails_empty
        // A null result from c_2.C counts as the view being absent, and the nested checks are
        // skipped.
        if (com.bumptech.glide.c_2.C(rootView, R.id.specialDetails_empty) as EmptyScreenView? != null) {
            missingId = R.id.specialDetails_progress
            val progressContainer = com.bumptech.glide.c_2.C(rootView, R.id.specialDetails_progress)
            if (progressContainer != null) {
                progressContainer as LinearLayout
                missingId = R.id.specialDetails_recycler
                if (com.bumptech.glide.c_2.C(rootView, R.id.specialDetails_recycler) as NorriviaRecyclerView? != null) {
                    missingId = R.id.specialDetails_header
                    val toolbarView = com.bumptech.glide.c_2.C(rootView, R.id.specialDetails_header)
                    if (toolbarView != null) {
                        // Header lookups are scoped to toolbarView and use their own tracker,
                        // because their error message is built from toolbarView's resources.
                        var missingToolbarId = R.id.specialDetails_toolbar
                        val loadingBoundary =
                            com.bumptech.glide.c_2.C(toolbarView, R.id.specialDetails_toolbar) as NorriviaAppBarToolbar?
                        if (loadingBoundary != null) {
                            missingToolbarId = R.id.specialDetails_headerTopSpace
                            val someLayoutMainMarketBoundary = com.bumptech.glide.c_2.C(toolbarView, R.id.specialDetails_headerTopSpace)
                            if (someLayoutMainMarketBoundary != null) {
                                missingToolbarId = R.id.specialDetails_headerBottomSpace
                                val loadingBoundary1 = com.bumptech.glide.c_2.C(toolbarView, R.id.specialDetails_headerBottomSpace)
                                if (loadingBoundary1 != null) {
                                    missingToolbarId = R.id.specialDetails_name
                                    val closeButton = com.bumptech.glide.c_2.C(toolbarView, R.id.specialDetails_name) as TextView?
                                    if (closeButton != null) {
                                        missingToolbarId = R.id.specialDetails_date
                                        val dateTextView =
                                            com.bumptech.glide.c_2.C(toolbarView, R.id.specialDetails_date) as TextView?
                                        if (dateTextView != null) {
                                            // The header binding takes the header view cast to
                                            // ConstraintLayout, followed by the toolbar, top
                                            // space, bottom space, name and date views, in that
                                            // order.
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
                        // This is reached only when the header view exists but one of its five
                        // children is missing, so the message names that child.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(toolbarView.resources.getResourceName(missingToolbarId))
                        )
                    }
                }
            }
        }
        // This is reached when the empty, progress, recycler or header view is missing from the
        // root.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }
}
