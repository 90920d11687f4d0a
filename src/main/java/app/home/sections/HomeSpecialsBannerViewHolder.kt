/*
 * Shows the specials banner. init clips the item to its outline and attaches a ripple to the
 * binding's background view once. Each bind copies the title, subtitle and button text from a
 * SpecialsBannerUiModel and routes a tap on the whole item to onSpecialsBannerClicked.
 */
package app.home.sections

import databinding.ItemHomeSpecialsBannerBinding
import extensions.inflateWith
import models.SpecialsBannerUiModel
import ripple.RippleAttacher
import recycler.BaseViewHolder

import android.view.ViewGroup

class HomeSpecialsBannerViewHolder(
    parent: ViewGroup,
    private val onSpecialsBannerClicked: () -> Unit
) : BaseViewHolder<ItemHomeSpecialsBannerBinding>(
    parent.inflateWith(HomeSpecialsBannerInflater)
) {
    init {
        itemView.clipToOutline = true
        RippleAttacher().attach(binding.specialsBannerBackgroundView)
    }

    override fun bind(binding: ItemHomeSpecialsBannerBinding, viewModel: Any) {
        viewModel as SpecialsBannerUiModel

        binding.specialsBannerTitleText.setText(viewModel.title)
        binding.specialsBannerSubtitleText.setText(viewModel.subtitle)
        binding.specialsBannerButtonText.setText(viewModel.buttonText)

        itemView.setOnClickListener { onSpecialsBannerClicked() }
    }
}
