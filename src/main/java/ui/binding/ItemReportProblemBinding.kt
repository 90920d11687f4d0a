package ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of one report-a-problem row (layout item_report_problem): its title, the loading
 * indicator shown while the report is sent, the status icon and message, and the dividers above and
 * below the row.
 */
class ItemReportProblemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bottomDivider: View,
    @JvmField val loadingView: CircularProgressIndicator,
    @JvmField val statusContainer: LinearLayout,
    @JvmField val statusImageView: ImageView,
    @JvmField val messageView: TextView,
    @JvmField val titleView: TextView,
    @JvmField val topDivider: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
