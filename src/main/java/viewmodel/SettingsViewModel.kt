package viewmodel

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import mapper.NotificationSettingsItem

/**
 * The rows of the social notification settings screen: one switch a channel group, titled by
 * [titleOf], with the group's icon, on while the group is on. A tap on a row reports its group to
 * [onGroupClick] (the presenter switches the group's channels and the rows come back updated
 * through [submitItems]).
 */
class SettingsViewModel(
    private val titleOf: (SettingsNotificationsSocialChannelGroups) -> String,
    private val onGroupClick: (SettingsNotificationsSocialChannelGroups) -> Unit,
) : RecyclerView.Adapter<SettingsViewModel.RowHolder>() {

    private var items: List<NotificationSettingsItem> = emptyList()

    /** Shows [items] in place of the rows before. */
    fun submitItems(items: List<NotificationSettingsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = SwitchCompat(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.row.apply {
            setOnClickListener(null)
            text = titleOf(item.group)
            isChecked = item.isEnabled
            setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, item.icon), null, null, null)
            setOnClickListener { onGroupClick(item.group) }
        }
    }

    class RowHolder(val row: SwitchCompat) : RecyclerView.ViewHolder(row)
}
