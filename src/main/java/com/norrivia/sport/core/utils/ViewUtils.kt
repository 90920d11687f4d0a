package com.norrivia.sport.core.utils

import android.content.Context
import android.util.TypedValue

/** View measures of the sport screens. */
object ViewUtils {

    /** [dp] density-independent pixels in pixels on [context]'s display. */
    @JvmStatic
    fun dpToPixel(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
