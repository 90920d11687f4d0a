package com.norrivia.user.feature_account.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.fragment.dialog.DialogHeaderView

/** View binding of the refer-a-friend dialog: header image, title, description and the two buttons. */
class FragmentReferAFriendDialogBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val dialogDescriptionView: TextView,
    @JvmField val dialogNegativeButton: TextView,
    @JvmField val dialogPositiveButton: TextView,
    @JvmField val dialogTitleView: TextView,
    @JvmField val dialogHeaderView: DialogHeaderView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
