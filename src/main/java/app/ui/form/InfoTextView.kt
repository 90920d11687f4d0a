/*
 * Wraps one inflated TextView in a FrameLayout, passes that same TextView for both view arguments
 * of the binding, and puts an orange dot drawable, sized by a dimension resource, at the text's
 * start.
 */
package app.ui.form

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.norrivia.sport.R
import app.async.CommonUtils
import info.InfoTextBinding

class InfoTextView: FrameLayout {
    constructor(context: Context) : super(context, null, 0)

    @JvmField
    val binding: InfoTextBinding

    init {
        // Passing attachToRoot false returns the layout's own root TextView, not this FrameLayout,
        // which is why the view is added explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.view_info_text, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val infoTextView = view as TextView
        binding = InfoTextBinding(infoTextView, infoTextView, 1)

        CommonUtils.setStartDrawable(infoTextView, R.drawable.dot_orange, R.dimen.ten_dp_pixel)
    }
}
