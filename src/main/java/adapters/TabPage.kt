package adapters

import android.content.Context
import android.graphics.drawable.Drawable

/** A page of a tabbed pager: the title and icon of its tab. */
interface TabPage {
    fun title(context: Context): CharSequence?

    val icon: Drawable?
        get() = null
}
