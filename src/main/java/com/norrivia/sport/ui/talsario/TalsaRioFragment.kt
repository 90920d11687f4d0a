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
     * Lazy without synchronization, so the first access must not race across threads.
     */
    private val presenter: TalsaRioPresenter by inject(mode = LazyThreadSafetyMode.NONE)

    fun bindFeature(featureLayout: RoundedImageBinding, viewModel: TalsaRioFeatureViewModel) {
        loadImage(viewModel.image, featureLayout.imageView)
        featureLayout.textView.text = viewModel.text
    }

    override fun FragmentGamesPromoBinding.bindState(state: TalsaRioState) {
        // Any other TalsaRioState leaves the views as they were.
        if (state is ScreenState) {
            showContent()

            val header = headerLayout
            val headerViewModel = state.headerViewModel
            header.titleTextView.text = headerViewModel.title
            header.subtitleTextView.text = headerViewModel.subtitle
            val playStoreButton: View = header.playStoreButtonView
            // GONE rather than INVISIBLE, so a hidden button takes no layout space.
            playStoreButton.visibility = if (headerViewModel.isPlayStoreButtonVisible) View.VISIBLE else View.GONE
            // Listeners are set again on every state; the position tells PromoClickListener which
            // control was tapped.
            playStoreButton.setOnClickListener(PromoClickListener(this@TalsaRioFragment, 0))
            header.submitButton.setTextAndVisibility(headerViewModel.buttonText)
            header.submitButton.setOnClickListener(PromoClickListener(this@TalsaRioFragment, 1))
            header.footerTextView.text = headerViewModel.footerText
            loadImage(headerViewModel.placeholderImage, header.placeholderImageView)

            val descriptionViewModel = state.descriptionViewModel
            descriptionLayout.titleTextView.text = descriptionViewModel.title
            descriptionLayout.descriptionTextView.text = descriptionViewModel.description

            // Each slot takes its own view model in fixed order, matching the inflater's slots.
            bindFeature(featureLayout1, state.features1ViewModel)
            bindFeature(featureLayout2, state.features2ViewModel)
            bindFeature(featureLayout3, state.features3ViewModel)
        }
    }

    override fun providePresenter() = presenter
}
