/*
 * Builds a scan-ID card by inflating its layout into this vertical LinearLayout. A submit button
 * and a title view are required and exposed through the public binding. The card is padded equally
 * on all sides, gets a gray rounded background, and its button is given an accessibility label.
 */
package app.ui.form

import com.norrivia.sport.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaSubmitButton
import viewbinding.RoundedImageBinding

class ScanIdView : LinearLayout {
    constructor(context: Context) : super(context, null, 0)

    @JvmField
    val binding: RoundedImageBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_scan_id, this)
        // If an id is missing, construction throws NullPointerException naming the resource; a
        // view of the wrong type throws ClassCastException.
        val scanIdActionView = c_2.C(this, R.id.scanIdActionView) as NorriviaSubmitButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scanIdActionView))
        val scanIdTitleView = c_2.C(this, R.id.scanIdTitleView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scanIdTitleView))
        binding = RoundedImageBinding(this, scanIdActionView, scanIdTitleView, 6)

        orientation = VERTICAL
        // The dimension resource is converted to whole pixels once, and that value is reused for
        // all four padding edges.
        resources.getDimensionPixelSize(R.dimen.sixteen_dp_pixel).let {
            setPadding(it, it, it, it)
        }
        setBackgroundResource(R.drawable.gray_rounded_background)

        AppUtils.setAccessibilityLabel(scanIdActionView, "scan_Button")
    }
}
