/*
 * Pairs a decoded bitmap drawable, exposed only as a Drawable, with a cache flag. Equality and
 * hashing both use the two fields, so equal results hash alike.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableResult(
    drawable: BitmapDrawable,
    val isCached: Boolean
) {
    val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableResult) return false

        return drawable == other.drawable && isCached == other.isCached
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isCached.hashCode()
        return result
    }
}
