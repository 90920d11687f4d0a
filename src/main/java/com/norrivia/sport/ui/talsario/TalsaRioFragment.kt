/*
 * Shows the promo screen. Each ScreenState fills the header texts, store button, submit button and
 * device image, then the description texts and the three feature slots. Both buttons route clicks
 * through PromoClickListener to the presenter's store navigation. The presenter is injected lazily
 * and handed to BaseFragment through providePresenter.
 */
package com.norrivia.sport.ui.talsario

import android.view.View
import databinding.FragmentGamesPromoBinding
import base.BaseFragment
import talsario.TalsaRioFeatureViewModel
import imageloader.loadImage
import org.koin.android.ext.android.inject
import viewbinding.RoundedImageBinding

internal class TalsaRioFragment :
    BaseFragment<FragmentGamesPromoBinding, TalsaRioState, TalsaRioView>(TalsaRioBindingInflater) {

    /**
     * Resolved from Koin on first access, with no locking around that first resolution.
     */
    private val presenter: TalsaRioPresenter by inject(mode = LazyThreadSafetyMode.NONE)

    fun bindFeature(featureLayout: RoundedImageBinding, viewModel: TalsaRioFeatureViewModel) {
        // The cast throws if the feature binding's textView is not a TextView.
        loadImage(viewModel.imageUrl, featureLayout.imageView)
        (featureLayout.textView as android.widget.TextView).text = viewModel.text
    }

    override fun FragmentGamesPromoBinding.bindState(state: TalsaRioState) {
        // Any other TalsaRioState leaves the views as they were.
        if (state is ScreenState) {
            showContent()

            val header = headerLayout
            val headerViewModel = state.headerViewModel
            header.titleTextView.text = headerViewModel.titleText
            header.subtitleTextView.text = headerViewModel.subtitleText
            val playStoreButton: View = header.playStoreButtonView
            // GONE rather than INVISIBLE, so an unavailable store button takes no space.
            playStoreButton.visibility = if (headerViewModel.isAvailableOnGooglePlayStore) View.VISIBLE else View.GONE
            // Listeners are replaced on every ScreenState; positions 0 and 1 both end in
            // NavigateToStore.
            playStoreButton.setOnClickListener(PromoClickListener(this@TalsaRioFragment, 0))
            header.submitButton.setTextAndVisibility(headerViewModel.landerButtonLabel)
            header.submitButton.setOnClickListener(PromoClickListener(this@TalsaRioFragment, 1))
            header.footerTextView.text = headerViewModel.underStoreButtonText
            loadImage(headerViewModel.deviceImageUrl, header.placeholderImageView)

            val descriptionViewModel = state.descriptionViewModel
            descriptionLayout.titleTextView.text = descriptionViewModel.superFeaturesText
            descriptionLayout.descriptionTextView.text = descriptionViewModel.descriptionText

            // Feature view models map to slots by number: features1ViewModel fills featureLayout1,
            // and so on.
            bindFeature(featureLayout1, state.features1ViewModel)
            bindFeature(featureLayout2, state.features2ViewModel)
            bindFeature(featureLayout3, state.features3ViewModel)
        }
    }

    override fun providePresenter() = presenter
}
