@file:JvmName("TextColorRes")

package views

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.norrivia.sport.R

/**
 * The colour resource of this text: setting it colours the text with that resource (resolved
 * against the view's context, so it follows the theme); reading it gives the resource last set,
 * 0 when none was.
 */
var TextView.textColorRes: Int
    @ColorRes get() = getTag(R.id.textColorResTag) as? Int ?: 0
    set(@ColorRes value) {
        setTag(R.id.textColorResTag, value)
        if (value != 0) {
            setTextColor(ContextCompat.getColor(context, value))
        }
    }
