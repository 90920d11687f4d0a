@file:JvmName("ViewDrawables")

package viewext

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * A new copy of the drawable [drawableRes] for this view (mutated, so that a tint set on it stays
 * with this view), or null when there is no such drawable.
 */
fun View.loadDrawable(@DrawableRes drawableRes: Int): Drawable? =
    runCatching { AppCompatResources.getDrawable(context, drawableRes)?.mutate() }.getOrNull()
