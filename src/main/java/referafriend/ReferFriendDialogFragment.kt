/*
 * Shows the refer-a-friend dialog. Its presenter is resolved lazily through ServiceProvider on
 * first access and supplies a ReferAFriendDialogViewModel. bind then fills the title, description
 * and button labels, and wires both buttons to DialogClickListener.
 */
package referafriend

import android.text.method.LinkMovementMethod
import android.widget.ImageView
import com.norrivia.user.feature_account.databinding.FragmentReferAFriendDialogBinding
import dialog.DialogFragmentBase
import app.referafriend.ReferAFriendDialogViewModel
import texts.setTextOrGone
import imageutils.setImageResourceDrawable
import viewextensions.setLastSpanAction

class ReferFriendDialogFragment :
    DialogFragmentBase<FragmentReferAFriendDialogBinding, ReferAFriendDialogViewModel>(ReferFriendDialogInflater),
    ReferFriendDialogView {

    override val viewModel: ReferFriendDialogContract by lazy(ServiceProvider(this))

    override fun FragmentReferAFriendDialogBinding.bind(item: ReferAFriendDialogViewModel) {
        dialogPositiveButton.setOnClickListener(DialogClickListener(this@ReferFriendDialogFragment, 0))
        dialogNegativeButton.setOnClickListener(DialogClickListener(this@ReferFriendDialogFragment, 1))

        // The header image view is found inside DialogHeaderView by ID and given a fixed drawable
        // on every bind.
        val headerImageView = dialogHeaderView.findViewById<ImageView>(2131362603)
        headerImageView.setImageResourceDrawable(2130969934)

        dialogTitleView.setTextOrGone(item.titleLabel)

        // LinkMovementMethod makes clickable spans in the description respond to taps; without it
        // they render as plain text.
        dialogDescriptionView.movementMethod = LinkMovementMethod.getInstance()
        item.descriptionLabel?.setLastSpanAction { dismissDialog() }
        dialogDescriptionView.setTextOrGone(item.descriptionLabel)
        dialogPositiveButton.setTextOrGone(item.actionPositiveLabel)
        dialogNegativeButton.setTextOrGone(item.actionNegativeLabel)
    }
}
