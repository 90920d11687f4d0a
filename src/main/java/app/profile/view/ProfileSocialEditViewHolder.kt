/*
 * Shows a profile image, a name and a subtitle from a ProfileSocialEditViewModel, and makes the
 * whole row clickable for editing the social profile.
 */
package app.profile.view

import viewholder.BaseViewHolder
import android.view.ViewGroup
import app.util.AppUtils
import com.norrivia.core.view.user.UserProfileImageView
import databinding.ProfileSocialEditBinding
import viewmodel.ProfileSocialEditViewModel

class ProfileSocialEditViewHolder(parent: ViewGroup, val onEditSocialProfileClick: () -> Unit) : BaseViewHolder<ProfileSocialEditBinding, ProfileSocialEditViewModel>(AppUtils.inflateWith(parent, ProfileSocialEditBindingInflater)!!) {
    init {
        configureItemView(true, true, true)
        // Set once in init rather than in bind, so rebinding the holder never replaces the click
        // action on the item view.
        itemView.setOnClickListener { onEditSocialProfileClick() }
    }

    override fun ProfileSocialEditBinding.bind(viewModel: ProfileSocialEditViewModel) {
        val profileImage = viewModel.profileImage
        UserProfileImageView.bindProfileImage(userProfileImageView, profileImage)
        val name = viewModel.name
        nameView.setText(name)
        val subtitle = viewModel.subtitle
        subtitleView.setText(subtitle)
    }
}
