package com.norrivia.social.feature.app.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.social.profile2.ChatMessageActions
import com.norrivia.social.feature.app.widget.SocialActionButton
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import com.norrivia.sport.R
import viewbinding.ViewUserProfileHeaderBinding

/**
 * The header of a user's social profile (layout view_user_profile_header): the picture, names,
 * description, followers and following counts and the action buttons, reached through [binding].
 * The screen fills the views; the header's click listeners reach the profile's presenter through
 * [actionListener].
 */
class UserProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The header's views. */
    val binding: ViewUserProfileHeaderBinding

    private var listener: ChatMessageActions? = null

    /** The profile's presenter, as the header's click listeners reach it; null until set. */
    val actionListener: ChatMessageActions?
        get() = listener

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.view_user_profile_header, this, true)
        binding = ViewUserProfileHeaderBinding(
            this,
            findViewById<SocialUserImageView>(R.id.profile_picture_view),
            findViewById<TextView>(R.id.profileHeaderNameView),
            findViewById<ImageView>(R.id.profileHeaderVerifiedIconView),
            findViewById<TextView>(R.id.profileHeaderUsernameView),
            findViewById<TextView>(R.id.profileHeaderDescriptionView),
            findViewById<LinearLayout>(R.id.profileHeaderFollowersContainer),
            findViewById<TextView>(R.id.profileHeaderFollowersCountView),
            findViewById<TextView>(R.id.profileHeaderFollowersTitleView),
            findViewById<LinearLayout>(R.id.profileHeaderFollowingContainer),
            findViewById<TextView>(R.id.profileHeaderFollowingCountView),
            findViewById<TextView>(R.id.profileHeaderFollowingTitleView),
            findViewById<SocialActionButton>(R.id.profileHeaderPrimaryActionButton),
            findViewById<SocialActionButton>(R.id.profileHeaderSecondaryActionButton),
        )
    }

    /** Sets the presenter that the header's clicks (picture, counts) are handed to. */
    fun setActionListener(listener: ChatMessageActions?) {
        this.listener = listener
    }
}
