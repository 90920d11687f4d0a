package viewutils

import android.graphics.drawable.Drawable
import android.view.View

/** The drawable [drawableRes] in this view's context (a fresh, mutable copy; null when it is missing). */
fun View.resolveDrawableCompat(drawableRes: Int): Drawable? =
    coreutils.resolveDrawableCompat(this, drawableRes)?.mutate()
