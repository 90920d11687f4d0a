/*
 * Binds a profile image and its label from a ProfileUserImageViewModel, and wires up the
 * change-image callback given at construction.
 */
package app.profile.view

import viewholder.BaseViewHolder
import android.view.ViewGroup
import app.async.CommonUtils
import app.util.AppUtils
import com.norrivia.core.view.user.UserProfileImageView
import databinding.ProfileUserImageBinding
import viewmodel.ProfileUserImageViewModel

class ProfileUserImageViewHolder(parent: ViewGroup, val onChangeProfileImageClick: () -> Unit) : BaseViewHolder<ProfileUserImageBinding, ProfileUserImageViewModel>(AppUtils.inflateWith(parent, ProfileUserImageBindingInflater)!!) {
    override fun ProfileUserImageBinding.bind(viewModel: ProfileUserImageViewModel) {
        UserProfileImageView.bindProfileImage(profileImageView, viewModel.profileImage)
        val label = viewModel.label
        val labelView = profileImageLabelView
        CommonUtils.setTextOrHide(labelView, label)
        // Reinstalled on every bind and attached to the label view only, so taps on the image
        // itself do not run the callback.
        labelView.setOnClickListener { onChangeProfileImageClick() }
    }
}
