/*
 * Builds the binding for the refer-a-friend dialog. The layout is inflated unattached and added to
 * the parent only on request. Each required child is then taken from c_2.C by resource ID and cast
 * to its type. Any null child throws a NullPointerException naming that resource.
 * ReferFriendDialogFragment receives this object as its inflater.
 */
package referafriend

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.user.feature_account.databinding.FragmentReferAFriendDialogBinding

object ReferFriendDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferAFriendDialogBinding {
    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): FragmentReferAFriendDialogBinding {
        // With attachToParent true, parent must be non-null or the !! throws.
        val root = inflater.inflate(2131558622, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val dialogDescriptionView = com.bumptech.glide.c_2.C(root, 2131362612) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362612)))
        val dialogNegativeButton = com.bumptech.glide.c_2.C(root, 2131362613) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362613)))
        val dialogPositiveButton = com.bumptech.glide.c_2.C(root, 2131362617) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362617)))
        val dialogTitleView = com.bumptech.glide.c_2.C(root, 2131362626) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362626)))
        // DialogHeaderView is a custom view; the fragment later looks up an ImageView inside it by
        // ID.
        val dialogHeaderView = com.bumptech.glide.c_2.C(root, 2131363151) as DialogHeaderView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363151)))
        // The root must be a LinearLayout; any other root type makes this cast throw.
        return FragmentReferAFriendDialogBinding(root as LinearLayout, dialogDescriptionView, dialogNegativeButton, dialogPositiveButton, dialogTitleView, dialogHeaderView)
    }
}
