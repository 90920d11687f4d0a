package com.norrivia.user.feature_account.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of one message of the user inbox (layout item_user_inbox_message): its image, "new"
 * indicator, title, date, expiry date, terms link and action button with its label.
 */
class ItemUserInboxMessageBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val messageActionButtonView: ImageView,
    @JvmField val messageActionTextView: TextView,
    @JvmField val messageExpiryDateTextView: TextView,
    @JvmField val messageImageView: ImageView,
    @JvmField val messageNewIndicatorView: View,
    @JvmField val messageTermsView: TextView,
    @JvmField val messageTitleTextView: TextView,
    @JvmField val messageDateTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
