/*
 * Builds the promo screen's view binding by hand: it inflates the layout, checks that every
 * required child is present, and wraps the children in the nested description, feature and header
 * bindings before returning the root binding. Children of the description and header sections are
 * searched under those sections' own views, not under the root. Any absent child ends construction
 * with a NullPointerException naming its resource, and a root or section view of another type
 * fails at its cast.
 */
package com.norrivia.sport.ui.talsario

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.NorriviaSubmitButton
import databinding.FragmentGamesPromoBinding
import databinding.GamesPromoDescriptionBinding
import databinding.SoccerCupMatchContentBinding
import viewbinding.RoundedImageBinding

/**
 * Used as a plain function value, so it can be passed where a binding factory of this shape is
 * taken, as TalsaRioFragment does with BaseFragment.
 */
internal object TalsaRioBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGamesPromoBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentGamesPromoBinding {
        // Inflating with attach false and adding the view by hand keeps rootView the inflated
        // layout root rather than the container, so the casts below hold in both cases.
        val rootView = inflater.inflate(com.norrivia.sport.R.layout.fragment_games_promo, container, false)

        if (attachToParent) {
            // When attachToParent is true, a null container throws here, before any child is
            // checked.
            container!!.addView(rootView)
        }

        // Every required child is looked up by ID; a missing one is reported with its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The toolbar is only checked for presence; the binding built below takes no toolbar
        // argument.
        com.bumptech.glide.c_2.C<NorriviaAppBarToolbar>(rootView, 2131361966)
            ?: throw missingView(rootView, 2131361966)

        val descriptionView = com.bumptech.glide.c_2.C<View>(rootView, 2131362570)
            ?: throw missingView(rootView, 2131362570)
        // Searched under descriptionView, so these IDs must sit inside the description section.
        val descriptionTitleView = com.bumptech.glide.c_2.C<TextView>(descriptionView, 2131362576)
            ?: throw missingView(descriptionView, 2131362576)
        val descriptionTextView = com.bumptech.glide.c_2.C<TextView>(descriptionView, 2131364528)
            ?: throw missingView(descriptionView, 2131364528)
        // The arguments are positional and must stay in the binding constructor's parameter order.
        val descriptionLayout = GamesPromoDescriptionBinding(
            descriptionView as LinearLayout,
            descriptionTitleView,
            descriptionTextView,
            0
        )

        // Each feature slot is a separate view bound with the same RoundedImageBinding and filled
        // later by TalsaRioFragment.bindFeature.
        val featureView1 = com.bumptech.glide.c_2.C<View>(rootView, 2131362898)
            ?: throw missingView(rootView, 2131362898)
        val featureLayout1 = RoundedImageBinding.bind(featureView1)
        val featureView2 = com.bumptech.glide.c_2.C<View>(rootView, 2131362899)
            ?: throw missingView(rootView, 2131362899)
        val featureLayout2 = RoundedImageBinding.bind(featureView2)
        val featureView3 = com.bumptech.glide.c_2.C<View>(rootView, 2131362900)
            ?: throw missingView(rootView, 2131362900)
        val featureLayout3 = RoundedImageBinding.bind(featureView3)

        val headerView = com.bumptech.glide.c_2.C<View>(rootView, 2131363131)
            ?: throw missingView(rootView, 2131363131)
        // From here on, children are searched under headerView, and a miss is reported against it.
        val backgroundView = com.bumptech.glide.c_2.C<View>(headerView, 2131362004)
            ?: throw missingView(headerView, 2131362004)
        val overlayView = com.bumptech.glide.c_2.C<View>(headerView, 2131362009)
            ?: throw missingView(headerView, 2131362009)
        val barrier = com.bumptech.glide.c_2.C<Barrier>(headerView, 2131362210)
            ?: throw missingView(headerView, 2131362210)
        val submitButton = com.bumptech.glide.c_2.C<NorriviaSubmitButton>(headerView, 2131363426)
            ?: throw missingView(headerView, 2131363426)
        val placeholderImageView = com.bumptech.glide.c_2.C<ImageView>(headerView, 2131363917)
            ?: throw missingView(headerView, 2131363917)
        val playStoreButtonView = com.bumptech.glide.c_2.C<ImageView>(headerView, 2131363921)
            ?: throw missingView(headerView, 2131363921)
        val textView1 = com.bumptech.glide.c_2.C<TextView>(headerView, 2131364453)
            ?: throw missingView(headerView, 2131364453)
        val imageView = com.bumptech.glide.c_2.C<ImageView>(headerView, 2131364848)
            ?: throw missingView(headerView, 2131364848)
        val textView2 = com.bumptech.glide.c_2.C<TextView>(headerView, 2131364853)
            ?: throw missingView(headerView, 2131364853)
        val textView3 = com.bumptech.glide.c_2.C<TextView>(headerView, 2131364973)
            ?: throw missingView(headerView, 2131364973)
        // Eleven positional views; swapping two of the same type, such as the TextViews, would
        // still compile but bind the wrong views.
        val headerLayout = SoccerCupMatchContentBinding(
            headerView as ConstraintLayout,
            backgroundView,
            overlayView,
            barrier,
            submitButton,
            placeholderImageView,
            playStoreButtonView,
            textView1,
            imageView,
            textView2,
            textView3
        )

        // The root must be a LinearLayout, otherwise this cast throws after all lookups have
        // passed.
        return FragmentGamesPromoBinding(
            rootView as LinearLayout,
            descriptionLayout,
            featureLayout1,
            featureLayout2,
            featureLayout3,
            headerLayout
        )
    }
}
