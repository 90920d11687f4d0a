/*
 * Binds the banner texts and the join button from a ProfileSocialBannerViewModel, inflating its
 * own layout from the parent through ProfileSocialBannerBindingInflater.
 */
package app.profile.view

import viewholder.BaseViewHolder
import android.view.ViewGroup
import app.util.AppUtils
import databinding.ProfileSocialBannerBinding
import viewmodel.ProfileSocialBannerViewModel

/**
 * The !! throws at construction if AppUtils.inflateWith returns null.
 */
class ProfileSocialBannerViewHolder(parent: ViewGroup, val onJoinSocialClick: () -> Unit) : BaseViewHolder<ProfileSocialBannerBinding, ProfileSocialBannerViewModel>(AppUtils.inflateWith(parent, ProfileSocialBannerBindingInflater)!!) {
    override fun ProfileSocialBannerBinding.bind(viewModel: ProfileSocialBannerViewModel) {
        val secondText = viewModel.secondText
        secondTextView.setText(secondText)
        val firstText = viewModel.firstText
        firstTextView.setText(firstText)
        val buttonText = viewModel.buttonText
        joinButton.setText(buttonText)
        // Replaces the button's listener on every bind, but the callback is fixed per holder, so
        // rebinding only reinstalls the same action.
        joinButton.setOnClickListener { onJoinSocialClick() }
    }
}
