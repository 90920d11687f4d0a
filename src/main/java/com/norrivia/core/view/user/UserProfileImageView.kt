package com.norrivia.core.view.user

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.transform.CircleCropTransformation

/**
 * The signed-in user's round profile picture. Without a picture (or until it loads) it shows a
 * neutral placeholder circle.
 */
class UserProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /** Shows the placeholder circle instead of a picture. */
    fun showPlaceholder() {
        setImageDrawable(
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(PLACEHOLDER_COLOR)
            }
        )
    }

    companion object {
        private val PLACEHOLDER_COLOR = Color.parseColor("#BDBDBD")

        /** Loads the picture at [imageUrl] into [view], round; a missing url shows the placeholder. */
        @JvmStatic
        fun bindProfileImage(view: UserProfileImageView, imageUrl: String?) {
            if (imageUrl.isNullOrBlank()) {
                view.showPlaceholder()
                return
            }
            view.load(imageUrl) {
                placeholder(
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(PLACEHOLDER_COLOR)
                    }
                )
                transformations(CircleCropTransformation())
                listener(onError = { _, _ -> view.showPlaceholder() })
            }
        }
    }
}
