/*
 * Reacts to slider changes for an OddsRangeFilterViewHolder. It recomputes the low and high labels
 * from the owner's current bars, recolours the bar views and gives haptic feedback. It repeats the
 * boundary mapping from bindItem. The shown code only updates views and never calls the owner's
 * presenter.
 */
package app.rensator.view

import com.google.android.material.slider.RangeSlider
import sliders.SliderChangeListener
import theme.getThemeColor
import views.childViews

class OddsRangeSliderListener(val owner: OddsRangeFilterViewHolder) : SliderChangeListener {

    override fun onSliderChanged(target: Any?) {
        target as RangeSlider
        // Anything other than exactly two thumb values is ignored.
        val values = target.values.takeIf { it.size == 2 }
            ?: return

        val bars = owner.currentOddsRangeBars
        val barsSize = bars.size
        // toInt truncates, which fits the stepSize of 1 set in bindItem.
        val slidesBarIndexFrom = values[0].toInt()
        val slidesBarIndexTo = values[1].toInt()

        // A slider position equal to the bar count stands for the end of the last bar.
        val indexFromStakeData = when {
            slidesBarIndexFrom == barsSize -> bars.last().end
            slidesBarIndexFrom >= barsSize -> return
            else -> bars[slidesBarIndexFrom].start
        }

        val indexToStakeData = when {
            slidesBarIndexTo == 0 -> bars.first().start
            slidesBarIndexTo == barsSize -> bars.last().end
            slidesBarIndexTo >= barsSize -> return
            else -> bars[slidesBarIndexTo - 1].end
        }

        with(owner.binding) {
            lowValueView.text = indexFromStakeData.first
            highValueView.text = indexToStakeData.first

            // Each child's index is taken as its bar index, so the container's children must line
            // up with the bars. Colours follow the live thumb positions, not the bound item.
            barsContainer.childViews().forEachIndexed { index, view ->
                view.setBackgroundColor(
                    getThemeColor(
                        if (index >= slidesBarIndexFrom && index < slidesBarIndexTo) {
                            2130970875
                        } else {
                            2130970877
                        },
                        owner.context
                    )
                )
            }

            owner.itemView.performHapticFeedback(
                android.view.HapticFeedbackConstants.VIRTUAL_KEY,
                android.view.HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        }
    }
}
