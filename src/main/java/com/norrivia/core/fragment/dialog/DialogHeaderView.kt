package com.norrivia.core.fragment.dialog

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The illustrated header on top of a dialog (success, error, favourites...): one centred image.
 * The image view has the id dialogHeaderImageView (2131362603), which dialogs look up to set the
 * image themselves.
 */
class DialogHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply {
        id = IMAGE_VIEW_ID
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Shows [image]: a drawable resource, or a theme attribute that points at one (the image then
     * follows the theme). 0 clears the image.
     */
    fun setImage(image: Int) {
        if (image == 0) {
            imageView.setImageDrawable(null)
            return
        }
        val type = runCatching { resources.getResourceTypeName(image) }.getOrNull()
        val drawableRes = if (type == "attr") {
            val value = TypedValue()
            if (context.theme.resolveAttribute(image, value, true)) value.resourceId else 0
        } else {
            image
        }
        if (drawableRes != 0) imageView.setImageResource(drawableRes) else imageView.setImageDrawable(null)
    }

    companion object {
        /** R.id.dialogHeaderImageView. */
        const val IMAGE_VIEW_ID = 2131362603
    }
}
