/*
 * Turns the settings rows into list rows in three steps: getItemViewType picks the row's kind,
 * onCreateViewHolder builds a bare Switch or TextView in code, and onBindViewHolder fills it in
 * and wires its tap. Each tap looks up the screen's presenter at that moment and hands it the
 * row's model wrapper. The DiffUtil callback matches rows by their type and sport id.
 */
package notificationslist

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.menu.settings.notifications.models.SettingsNotificationsType
import fragment.BasePresenterFragment
import notificationmodels.NotificationsSettingsRow
import notificationsettings.NotificationsSettingsContract

/**
 * Draws the push notification settings' rows ([NotificationsSettingsRow]s, as
 * notificationmapping.NotificationsSettingsMapper builds them) in the list of [screen]: the
 * favourites' row as a switch, the others as a line of text. A tap hands the row's model wrapper
 * to the screen's presenter.
 */
class NotificationsSettingsListDelegate(
    private val screen: Any,
) : ListAdapter<Any, RecyclerView.ViewHolder>(RowDiff) {

    class TextRowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class SwitchRowHolder(val switch: Switch) : RecyclerView.ViewHolder(switch)

    /**
     * Only the FAVORITES row gets kind 1, a switch; every other row, and any item that is not a
     * NotificationsSettingsRow, gets kind 0.
     */
    override fun getItemViewType(position: Int): Int =
        if ((getItem(position) as? NotificationsSettingsRow)?.modelWrapper?.type == SettingsNotificationsType.FAVORITES) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Gives 16dp of padding on every side, in pixels for the screen's density: for example 32
        // px at density 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val view = if (viewType == 1) Switch(parent.context) else TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(padding, padding, padding, padding)
        return if (view is Switch) SwitchRowHolder(view) else TextRowHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = getItem(position) as NotificationsSettingsRow
        when (holder) {
            is SwitchRowHolder -> {
                // The old listener is removed before isChecked is set, so that binding the stored
                // state to a reused holder does not pass a tap to the presenter.
                holder.switch.setOnCheckedChangeListener(null)
                holder.switch.text = row.title
                // A null isChecked draws the switch as off.
                holder.switch.isChecked = row.modelWrapper.isChecked == true
                // The presenter stores the switch's new state; the row is drawn anew from it.
                holder.switch.setOnCheckedChangeListener { _: CompoundButton, _: Boolean -> presenter().handleModelWrapper(row.modelWrapper) }
            }
            is TextRowHolder -> {
                holder.text.text = row.title
                holder.text.setOnClickListener { presenter().handleModelWrapper(row.modelWrapper) }
            }
        }
    }

    /**
     * The presenter is looked up on each tap rather than held, so the screen must be a
     * BasePresenterFragment whose presenter is a NotificationsSettingsContract.
     */
    private fun presenter(): NotificationsSettingsContract =
        (screen as BasePresenterFragment<*>).providePresenter() as NotificationsSettingsContract

    private object RowDiff : DiffUtil.ItemCallback<Any>() {
        /**
         * The favourites and friends rows have no sportId, so each is matched by its type alone,
         * and the sport rows are matched by their sport.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as? NotificationsSettingsRow)?.modelWrapper?.type == (newItem as? NotificationsSettingsRow)?.modelWrapper?.type &&
                (oldItem as? NotificationsSettingsRow)?.modelWrapper?.sportId == (newItem as? NotificationsSettingsRow)?.modelWrapper?.sportId

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
