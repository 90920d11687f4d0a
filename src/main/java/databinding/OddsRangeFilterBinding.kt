package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.slider.RangeSlider

/**
 * View binding of the item_rensator_odds_range_filter layout (the odds range filter of the
 * highlights, app.rensator.view.OddsRangeFilterInflater makes it): one bar a range in
 * [barsContainer], the filter's [titleView], the range's [lowValueView] and [highValueView], and
 * the two-thumb [slider] over the bars.
 */
class OddsRangeFilterBinding(
    private val rootView: ConstraintLayout,
    val barsContainer: LinearLayout,
    val titleView: TextView,
    val lowValueView: TextView,
    val highValueView: TextView,
    val slider: RangeSlider,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
