package com.norrivia.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.google.android.material.color.MaterialColors

/**
 * The app's toolbar at the top of a page: it stands on the page's own background (no purple app bar behind it), so its
 * title takes the page's text colour rather than the toolbar style's colorOnPrimary.
 */
open class NorriviaAppBarToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : Toolbar(context, attrs, defStyleAttr) {

    init {
        setTitleTextColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary))
    }
}
