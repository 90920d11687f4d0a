/*
 * Builds a friends-list row entirely in code, with no inflated layout. inflate puts a vertical
 * text column between a 40dp picture and the action button, then hands every part to the binding.
 * The column holds the header, a name line with two 16dp badge icons and a followers line.
 * bindHeader is the only behaviour the binding adds: it joins the header's parts and hides the
 * line when nothing is to be shown.
 */
package com.norrivia.social.feature.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.app.widget.SocialActionButtonSmall
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/**
 * View binding of a user's row in the friends lists (friends.ui.SocialFriendViewHolder), its views made here: the
 * row's header line over the user's picture, his name with the verified and hot badges and his followers count,
 * and the action button at the end.
 */
class ItemSocialFriendBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val header: TextView,
    @JvmField val profilePictureView: SocialUserImageView,
    @JvmField val username: TextView,
    @JvmField val userVerifiedIcon: ImageView,
    @JvmField val userHotIcon: ImageView,
    @JvmField val followersCountLabel: TextView,
    @JvmField val followersCountView: TextView,
    @JvmField val actionButton: SocialActionButtonSmall,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The row's header line: [leadingIcon] and [text] side by side; gone when hidden or when both are null. */
    fun bindHeader(leadingIcon: CharSequence?, text: CharSequence?, isVisible: Boolean) {
        // listOfNotNull drops null parts, so a single part shows with no stray space. For example,
        // ("★", "Top") gives "★ Top", ("★", null) gives "★", and (null, null) gives "".
        val line = listOfNotNull(leadingIcon, text).joinToString(" ")
        header.text = line
        // GONE rather than INVISIBLE lets the column collapse; an empty line stays gone even when
        // isVisible is true.
        header.visibility = if (isVisible && line.isNotEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /** Makes the row's views, attached to [parent] when [attachToParent]. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSocialFriendBinding {
            val context = inflater.context
            val density = context.resources.displayMetrics.density
            // Converts dp to pixels by the screen density and truncates the result; at density
            // 2.75, 16dp gives 44 px.
            fun dp(value: Int) = (value * density).toInt()
            // The header starts gone, and only bindHeader makes it visible.
            val header = TextView(context).apply { visibility = View.GONE }
            val picture = SocialUserImageView(context)
            val username = TextView(context).apply { maxLines = 1 }
            // The verified and hot badges start gone and take no space until something sets them
            // visible.
            val verified = ImageView(context).apply { visibility = View.GONE }
            val hot = ImageView(context).apply { visibility = View.GONE }
            val followersLabel = TextView(context)
            // The 4dp left padding separates the count from its label on the followers line.
            val followersCount = TextView(context).apply { setPadding(dp(4), 0, 0, 0) }
            val button = SocialActionButtonSmall(context)
            val nameLine = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(username)
                addView(verified, LinearLayout.LayoutParams(dp(16), dp(16)))
                addView(hot, LinearLayout.LayoutParams(dp(16), dp(16)))
            }
            val followersLine = LinearLayout(context).apply {
                addView(followersLabel)
                addView(followersCount)
            }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(dp(12), 0, dp(12), 0)
                addView(header)
                addView(nameLine)
                addView(followersLine)
            }
            val root = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(16), dp(8), dp(16), dp(8))
                // Params are set directly because nothing is inflated against the parent: the row
                // fills the list's width and wraps its height.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(picture, LinearLayout.LayoutParams(dp(40), dp(40)))
                // Zero width with weight 1 gives the text column all the room left after the
                // picture and button, so the button stays at the end.
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(button)
            }
            // A non-null parent is required when attachToParent is true; otherwise the parent is
            // unused.
            if (attachToParent) parent!!.addView(root)
            return ItemSocialFriendBinding(root, header, picture, username, verified, hot, followersLabel, followersCount, button)
        }
    }
}
