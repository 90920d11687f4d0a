package com.norrivia.social.feature.app.profile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.sport.R

/**
 * The social profile's toolbar: its title (the user's name) is followed by the verified badge
 * ([verifiedIconView], hidden until the screen shows it). [titleAlpha] fades the title and badge
 * in as the profile's header scrolls away.
 */
class UserProfileToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : NorriviaAppBarToolbar(context, attrs, defStyleAttr) {

    /**
     * Null while Toolbar's own constructor runs: a title that the layout's attributes give is
     * dropped (the screen sets the title from the profile).
     */
    private var titleView: TextView? = null

    /** The verified badge beside the title. */
    val verifiedIconView = ImageView(context).apply {
        setImageResource(R.drawable.ic_social_verified)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        visibility = View.GONE
    }

    private val titleContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val badgeSize = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            maxLines = 1
        }
        titleView = title
        addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(verifiedIconView, LinearLayout.LayoutParams(badgeSize, badgeSize).apply { marginStart = badgeSize / 4 })
    }

    init {
        addView(titleContainer, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    /** The title is drawn by the toolbar's own title view, beside the badge. */
    override fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    override fun getTitle(): CharSequence? = titleView?.text

    /** The opacity of the title and badge (0 hidden, 1 shown). */
    var titleAlpha: Float
        get() = titleContainer.alpha
        set(value) {
            titleContainer.alpha = value
        }
}
