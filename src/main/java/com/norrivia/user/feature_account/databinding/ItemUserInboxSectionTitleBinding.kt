package com.norrivia.user.feature_account.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a section title of the user inbox (layout item_user_inbox_section_title): the
 * root is the title TextView itself.
 */
class ItemUserInboxSectionTitleBinding(
    @JvmField val rootView: TextView,
    @JvmField val textInboxGroup: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
