/*
 * Shows an odds range filter made of a row of bars, a two-thumb slider over them and labels for
 * the chosen low and high odds. bindItem stores the bars for OddsRangeSliderListener, colours bars
 * inside [fromIndex, toIndex) and sets the slider from 0 to the bar count in steps of 1. Slider
 * positions are bar boundaries: position n means the end of bar n-1, and the bar count means the
 * end of the last bar.
 */
package app.rensator.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import base.BaseViewHolder
import databinding.OddsRangeFilterBinding
import model.OddsRangeBar
import model.OddsRangeFilterUiState
import presenter.BetsPresenter
import theme.getThemeColor
import views.bindDynamically
import views.inflateWith

class OddsRangeFilterViewHolder(
    parent: ViewGroup,
    val actionListener: BetsPresenter
) : BaseViewHolder<OddsRangeFilterUiState, OddsRangeFilterBinding>(
    parent.inflateWith(OddsRangeFilterInflater.instance)!!
) {

    /**
     * This is set only by bindItem, and OddsRangeSliderListener reads it; a read before the first
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var currentOddsRangeBars: List<OddsRangeBar>

    val sliderChangeListener = OddsRangeSliderListener(this)
    val sliderTouchListener = RangeSliderTouchListener(this)

    /**
     * The listeners are in the slider's l and m collections only between register and unregister.
     */
    override fun registerPageCallback(saveStateBundle: Bundle) {
        with(binding) {
            super.registerPageCallback(saveStateBundle)
            slider.l.add(sliderChangeListener)
            slider.m.add(sliderTouchListener)
        }
    }

    override fun unregisterPageCallback(saveStateBundle: Bundle) {
        with(binding) {
            super.unregisterPageCallback(saveStateBundle)
            slider.l.remove(sliderChangeListener)
            slider.m.remove(sliderTouchListener)
        }
    }

    override fun bindItem(viewBinding: OddsRangeFilterBinding, item: OddsRangeFilterUiState) {
        currentOddsRangeBars = item.bars

        val barsSize = currentOddsRangeBars.size
        val slidesBarIndexTo = item.toIndex
        val slidesBarIndexFrom = item.fromIndex

        // Labels are only updated when both indices fall inside the bars; the bars and slider are bound regardless.
        run texts@{
            // With 4 bars, fromIndex 1 uses bars[1].start, 4 uses the last bar's end and 5 skips
            // the labels. Empty bars with index 0 call last() and throw.
            val indexFromStakeData = when {
                slidesBarIndexFrom == barsSize -> currentOddsRangeBars.last().end
                slidesBarIndexFrom >= barsSize -> return@texts
                else -> currentOddsRangeBars[slidesBarIndexFrom].start
            }

            // With toIndex 2 the high label uses bars[1].end; with toIndex 0 it falls back to the
            // first bar's start.
            val indexToStakeData = when {
                slidesBarIndexTo == 0 -> currentOddsRangeBars.first().start
                slidesBarIndexTo == barsSize -> currentOddsRangeBars.last().end
                slidesBarIndexTo >= barsSize -> return@texts
                else -> currentOddsRangeBars[slidesBarIndexTo - 1].end
            }

            viewBinding.titleView.text = item.title
            // Only the first component of each start or end value is shown.
            viewBinding.lowValueView.text = indexFromStakeData.first
            viewBinding.highValueView.text = indexToStakeData.first
        }

        with(viewBinding) {
            barsContainer.bindDynamically(
                currentOddsRangeBars,
                OddsBarFactory.instance
            ) { barView: View, _: OddsRangeBar, index: Int ->
                barView.setBackgroundColor(
                    getThemeColor(
                        if (index >= item.fromIndex && index < item.toIndex) {
                            2130970875
                        } else {
                            2130970877
                        },
                        context
                    )
                )
            }

            slider.apply {
                valueFrom = 0f
                // valueTo equals the bar count, so there is one slider position per boundary, one
                // more than there are bars.
                valueTo = currentOddsRangeBars.size.toFloat()
                stepSize = 1f
                setValues(
                    slidesBarIndexFrom.toFloat(),
                    slidesBarIndexTo.toFloat()
                )
            }
        }
    }
}
