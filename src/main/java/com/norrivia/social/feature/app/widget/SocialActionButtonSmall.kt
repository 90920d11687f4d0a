package com.norrivia.social.feature.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The small action button of the social rows and banners (follow, follow back, invite...).
 */
open class SocialActionButtonSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyleSmall,
) : AppCompatButton(context, attrs, defStyleAttr)
