package com.norrivia.social.feature.ui.common.user

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.dispose
import coil.load
import coil.transform.CircleCropTransformation

/**
 * A social user's round avatar: the photo when the user has one, else the user's initials on a
 * coloured circle.
 */
class SocialUserImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val initialsView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    init {
        addView(initialsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [user]'s photo or initials; null clears the view. */
    fun bind(user: SocialUserUiState?) {
        val imageUrl = user?.imageUrl
        if (!imageUrl.isNullOrBlank()) {
            initialsView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.load(imageUrl) { transformations(CircleCropTransformation()) }
        } else {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            initialsView.visibility = View.VISIBLE
            initialsView.text = user?.initials ?: user?.username?.take(1)?.uppercase()
            initialsView.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(AVATAR_COLORS[Math.floorMod(user?.iconColorIndex ?: 0, AVATAR_COLORS.size)])
            }
        }
    }

    /** Shows [user] as [bind] does; no user: the [placeholder] picture. */
    fun loadUser(user: SocialUserUiState?, placeholder: Int) {
        if (user != null) {
            bind(user)
            return
        }
        initialsView.visibility = View.GONE
        initialsView.background = null
        imageView.visibility = View.VISIBLE
        imageView.dispose()
        imageView.setImageResource(placeholder)
    }

    /** Shows the user named [name] by his initials; no name clears the view. */
    fun bindUser(name: String?) {
        bind(name?.let { SocialUserUiState(id = it, username = it) })
    }

    /** Shows the picture at [imageUrl]; none: the view's placeholder circle. */
    fun bindImage(imageUrl: String?) {
        bind(SocialUserUiState(id = "", imageUrl = imageUrl))
    }

    companion object {
        /**
         * The addresses of the shared default pictures that the social back end gives users who
         * set none (no user's own photo; the profile's picture preview skips them). The back end that
         * the app talks to gives none: a user without a photo has no address, and shows initials.
         */
        @JvmField
        val defaultImageUrls: Set<String> = emptySet()

        private val AVATAR_COLORS = intArrayOf(
            Color.parseColor("#5C6BC0"),
            Color.parseColor("#26A69A"),
            Color.parseColor("#EF5350"),
            Color.parseColor("#FFA726"),
            Color.parseColor("#AB47BC"),
            Color.parseColor("#42A5F5"),
        )
    }
}
