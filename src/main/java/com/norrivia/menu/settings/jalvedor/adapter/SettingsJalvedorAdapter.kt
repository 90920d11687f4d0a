package com.norrivia.menu.settings.jalvedor.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import adapter.BaseAdapter2
import betslipsettings.JalvedorStakesState
import betslipswitch.JalvedorSwitchItemData
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorSwitchType
import com.norrivia.sport.core.adapters.AdapterItemType
import recycler.ViewHolder
import settings.betslip.adapter.SettingsBetslipAdapter

/**
 * The rows of the betslip settings (settings.jalvedor2.JalvedorSettingsMapper's items): the switch
 * rows ([ViewType.SWITCH]: a title and its switch, whose taps go to [onSwitchChanged] with the
 * presenter's switch) and the predefined stakes block ([ViewType.JALVEDOR]: its title, the stakes
 * and its description); spaces and dividers are the base adapter's.
 */
class SettingsJalvedorAdapter(
    private val onSwitchChanged: (SettingsJalvedorSwitchType) -> Unit,
) : BaseAdapter2<SettingsJalvedorAdapter.ViewType>(ViewType.entries.toTypedArray()), SettingsBetslipAdapter {

    enum class ViewType : AdapterItemType {
        SWITCH,
        JALVEDOR,
    }

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.SWITCH -> SwitchHolder(parent)
            ViewType.JALVEDOR -> StakesHolder(parent)
        }

    private inner class SwitchHolder(parent: ViewGroup) : ViewHolder(row(parent, LinearLayout.HORIZONTAL)) {
        private val title = TextView(parent.context)
        private val switch = SwitchCompat(parent.context)

        init {
            (itemView as LinearLayout).apply {
                addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(switch)
            }
        }

        override fun bind(item: Any?) {
            val data = item as? JalvedorSwitchItemData ?: return
            title.text = data.title
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = data.isChecked
            switch.setOnCheckedChangeListener { _, _ -> onSwitchChanged(data.type.presenterType) }
            itemView.setOnClickListener { switch.toggle() }
        }
    }

    private class StakesHolder(parent: ViewGroup) : ViewHolder(row(parent, LinearLayout.VERTICAL)) {
        private val title = TextView(parent.context)
        private val stakes = TextView(parent.context)
        private val description = TextView(parent.context)

        init {
            (itemView as LinearLayout).apply {
                addView(title)
                addView(stakes)
                addView(description)
            }
        }

        override fun bind(item: Any?) {
            val data = item as? JalvedorStakesState ?: return
            title.text = data.title
            stakes.text = data.predefinedStakes.joinToString("   ")
            description.text = data.description
            description.visibility = if (data.description == null) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        /** A row's frame: a linear layout across the list with 16dp padding. */
        fun row(parent: ViewGroup, orientation: Int): LinearLayout {
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            return LinearLayout(parent.context).apply {
                this.orientation = orientation
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
