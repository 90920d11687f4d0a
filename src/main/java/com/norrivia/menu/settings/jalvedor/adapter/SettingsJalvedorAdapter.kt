package com.norrivia.menu.settings.jalvedor.adapter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import adapter.BaseAdapter2
import app.jalvedor.stake.PredefinedStakeViewHolder
import betslipswitch.JalvedorSwitchItemData
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorSwitchType
import com.norrivia.sport.core.adapters.AdapterItemType
import recycler.ViewHolder
import settings.betslip.adapter.SettingsBetslipAdapter
import settings.jalvedor.PredefinedStakeListener

/**
 * The rows of the betslip settings (settings.jalvedor2.JalvedorSettingsMapper's items): the switch
 * rows ([ViewType.SWITCH]: a title and its switch, whose taps go to [onSwitchChanged] with the
 * presenter's switch) and the predefined stakes block ([ViewType.JALVEDOR]: the first commit's
 * PredefinedStakeViewHolder, whose taps and typed amount go to [stakeListener], the screen's
 * presenter); spaces and dividers are the base adapter's.
 */
class SettingsJalvedorAdapter(
    private val onSwitchChanged: (SettingsJalvedorSwitchType) -> Unit,
    private val stakeListener: () -> PredefinedStakeListener,
) : BaseAdapter2<SettingsJalvedorAdapter.ViewType>(ViewType.entries.toTypedArray()), SettingsBetslipAdapter {

    enum class ViewType : AdapterItemType {
        SWITCH,
        JALVEDOR,
    }

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.SWITCH -> SwitchHolder(parent)
            ViewType.JALVEDOR -> PredefinedStakeViewHolder(parent, stakeListener())
        }

    /**
     * The stakes row subscribes its amount input to the presenter each time it is bound (its
     * saveState), ending the subscription of the row bound before: the list may show a changed
     * row in a new holder.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is PredefinedStakeViewHolder) holder.saveState(Bundle())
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
