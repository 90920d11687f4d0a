package textviews

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Shows [text], or hides the view when it is null or empty; a hidden view keeps its space.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

/**
 * Loads [drawableRes] for a compound drawable of this view, sized [sizeRes] square when given
 * (else at its intrinsic size). A null resource gives null, which leaves that side empty.
 */
fun TextView.loadDrawable(@DrawableRes drawableRes: Int?, @DimenRes sizeRes: Int?): Drawable? {
    if (drawableRes == null) return null
    val drawable = AppCompatResources.getDrawable(context, drawableRes)?.mutate() ?: return null
    if (sizeRes != null) {
        val size = resources.getDimensionPixelSize(sizeRes)
        drawable.setBounds(0, 0, size, size)
    } else {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
    return drawable
}
