package notificationadapter

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feature.dispatch.NotificationListenerImpl
import app.notifications2.SocialListPresenter
import com.norrivia.core.list.BaseAdapter2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.link.DeepLinkData
import com.norrivia.sport.core.adapters.AdapterItemType
import social.notification.ui.SocialNotificationUiState
import social.notifications.ui.NotificationItemBindingInflater
import social.notifications.ui.NotificationViewHolder
import viewbinding.ItemSocialNotificationBinding

/**
 * The rows of the notification list (NotificationListUiMapper's items): the spaces above and below
 * ([CommonAdapterItemType]) and one row per notification ([ViewType.NOTIFICATION], a
 * [SocialNotificationUiState]: its text, its time, the new-notification dot). Tapping a row opens
 * its link (the notification's user or ticket) through [listener] when it is a
 * [NotificationLinkListener]. Under a social list's presenter (the notification list's) each row is
 * the first commit's NotificationViewHolder, through [notificationListener]: its links, its avatar
 * and its follow / approve / decline buttons.
 */
class NotificationListAdapter(
    private val listener: Any?,
) : ListAdapter<Any, RecyclerView.ViewHolder>(RowDiff), BaseAdapter2 {

    /** The rows' listener of the first commit's NotificationViewHolder: over the list's presenter, if it is a social list's. */
    val notificationListener: NotificationListenerImpl? =
        (listener as? SocialListPresenter<*>)?.let { NotificationListenerImpl(it) }

    override fun getItems(): List<CommonAdapterItem> = currentList.filterIsInstance<CommonAdapterItem>()

    /** The notification list's own row kinds. */
    enum class ViewType : AdapterItemType {
        NOTIFICATION,
    }

    /** Hears a tap on a notification row with a link. */
    fun interface NotificationLinkListener {
        fun onNotificationLinkClick(deepLinkData: DeepLinkData)
    }

    private val types = mutableListOf<AdapterItemType>()

    override fun getItemViewType(position: Int): Int {
        val type = (getItem(position) as? CommonAdapterItem)?.type ?: CommonAdapterItemType.SPACE_12
        val index = types.indexOf(type)
        if (index >= 0) return index
        types += type
        return types.lastIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = types[viewType]
        if (type == ViewType.NOTIFICATION && notificationListener != null) {
            return NotificationViewHolder(parent, notificationListener)
        }
        if (type == ViewType.NOTIFICATION) {
            return NotificationRowHolder(NotificationItemBindingInflater(LayoutInflater.from(parent.context), parent, false))
        }
        val heightDp = (type as? CommonAdapterItemType)?.heightDp ?: 0
        val space = View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (heightDp * parent.resources.displayMetrics.density).toInt(),
            )
        }
        return object : RecyclerView.ViewHolder(space) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = (getItem(position) as? CommonAdapterItem)?.data as? SocialNotificationUiState ?: return
        (holder as? NotificationViewHolder)?.bindItem(state)
        (holder as? NotificationRowHolder)?.bind(state)
    }

    private inner class NotificationRowHolder(
        private val binding: ItemSocialNotificationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(state: SocialNotificationUiState) {
            binding.content.text = state.content
            if (state.linksData.isNotEmpty()) binding.content.movementMethod = LinkMovementMethod.getInstance()
            binding.dateTime.text = state.dateTime
            binding.dateTime.visibility = if (state.dateTime.isEmpty()) View.GONE else View.VISIBLE
            binding.newIndicatorView.visibility = if (state.hasNewIndicator) View.VISIBLE else View.GONE
            binding.firstActionView.visibility = View.GONE
            binding.secondActionView.visibility = View.GONE
            val link = state.primaryLinkData
            val linkListener = listener as? NotificationLinkListener
            if (link != null && linkListener != null) {
                binding.root.setOnClickListener { linkListener.onNotificationLinkClick(link) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }

    private object RowDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as? CommonAdapterItem)?.id == (newItem as? CommonAdapterItem)?.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
