/*
 * Provides a single-line, end-ellipsized text view for a live stream status, styled in code from
 * dimension resources and a theme colour attribute. It also lazily resolves a live stream
 * indicator drawable.
 */
package app.ui.event

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.norrivia.sport.R
import theme.getThemeColor as getThemeColorByAttr

class LiveStreamStatusView(context: Context) : AppCompatTextView(context, null, 0) {

    init {
        // Uses COMPLEX_UNIT_PX because getDimensionPixelOffset already returns pixels; an SP unit
        // would scale the size a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelOffset(R.dimen.cta_button_text_size).toFloat()
        )
        setLines(1)
        gravity = Gravity.CENTER_VERTICAL
        setEllipsize(TextUtils.TruncateAt.END)
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.item_margin_s)
        setTextColor(getThemeColorByAttr(R.attr.mainHintTextColor, context))
    }

    /**
     * Resolved on first access only and nullable, since the drawable lookup may return null.
     */
    private val liveStreamIndicatorIcon: Drawable? by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_live_stream_indicator)
    }
}
