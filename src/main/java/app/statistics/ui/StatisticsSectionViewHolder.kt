/*
 * Binds one statistics section. Each row gets a label and two values, a changed value is animated
 * by shrinking its text view, and the highlighted side is marked as activated. Taps on show-more
 * go to the stats action listener.
 */
package app.statistics.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bindings.LayoutBinding
import com.launchdarkly.sdk.android.T_2
import com.launchdarkly.sdk.android.s_2
import databinding.ItemStatsStatisticsSectionBinding
import extensions.UiExtensions
import holders.BindingViewHolder
import items.StatisticItem
import listeners.StatsActionListener
import listeners.StatsActions
import models.StatsBlockModel

class StatisticsSectionViewHolder(
    parent: ViewGroup,
    actionListener: StatsActionListener,
) : BindingViewHolder(UiExtensions.inflateWith(parent, StatisticsSectionBindingInflater)!! as LayoutBinding) {

    companion object {
        const val ZERO_VALUE = 0
    }

    override val binding: ItemStatsStatisticsSectionBinding
        get() = super.binding as ItemStatsStatisticsSectionBinding

    var firstValue = 0
    var secondValue = 0

    /**
     * Stored under the wider StatsActions type; onClick casts it back, which holds because the
     * constructor only accepts a StatsActionListener.
     */
    val actionListener: StatsActions = actionListener
    val dimension = context.resources.getDimensionPixelSize(2131165891)
    val pressedScale = 0.7f
    val normalScale = 1f

    init {
        val showMoreTextView = (binding as ItemStatsStatisticsSectionBinding).statisticsShowMoreTextView
        T_2.P2(showMoreTextView)
    }

    /**
     * The scale animation runs only when the shown text differs from the new text. The new text is
     * set at once either way, so the end action runs after the value has already changed.
     */
    fun setTextAnimated(textView: TextView, text: String, isEnabled: Boolean) {
        val currentText = textView.text
        if (currentText != null && currentText != text) {
            textView
                .animate()
                .scaleX(pressedScale)
                .scaleY(pressedScale)
                .withEndAction(s_2(textView, 9, this))
                .start()
        }
        textView.text = text
        textView.isActivated = isEnabled
    }

    fun bindRow(view: View, item: StatisticItem) {
        val sectionBinding = binding as ItemStatsStatisticsSectionBinding
        view.findViewById<TextView>(2131364403).text = item.label
        // firstHighlighted is a nullable flag: true activates the first value, false the second,
        // and null leaves both unactivated because neither equality holds.
        val firstValueView: View = view.findViewById(2131364401)
        val isFirstHighlighted = item.firstHighlighted
        setTextAnimated(firstValueView as TextView, item.firstValue, isFirstHighlighted == true)
        val secondValueView: View = view.findViewById(2131364402)
        setTextAnimated(secondValueView as TextView, item.secondValue, isFirstHighlighted == false)
    }

    /** A tap on the section's show-more: the presenter unfolds or folds the section ([StatsBlockModel.expanded]). */
    fun onClick(model: StatsBlockModel) {
        (actionListener as StatsActionListener).onStatisticsShowMoreClick(model)
    }
}
