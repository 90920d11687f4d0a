package galleryadapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.effect.ListStateAdapter
import social.video.list.Content
import social.video.list.SocialVideoListItemNewUiState
import social.video.list.SocialVideoListItemUiState

/**
 * The video gallery's grid: the "new video" item first (when the list content has one; a tap runs
 * [onNewClick]), then one cell per published video showing its streamer's name (a tap hands the
 * video's player pager args to [onVideoClick]). Its rows come from the list content
 * (social.video.list.Content) that the gallery's view model maps. No media is loaded.
 */
class VideoGalleryAdapter(
    private val onNewClick: () -> Any?,
    private val onVideoClick: (Any?) -> Any?,
) : RecyclerView.Adapter<VideoGalleryAdapter.CellHolder>(), ListStateAdapter {

    private var newItem: SocialVideoListItemNewUiState? = null
    private var videos: List<SocialVideoListItemUiState> = emptyList()

    /** The items shown, the new item (if any) first. */
    val items: List<Any>
        get() = listOfNotNull(newItem) + videos

    override fun submitState(state: Any): Boolean {
        if (state !is Content) return false
        newItem = state.itemNewUiState
        videos = state.itemUiStates
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
        return true
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is SocialVideoListItemNewUiState) NEW else VIDEO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val density = parent.resources.displayMetrics.density
        val cell = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (CELL_HEIGHT_DP * density).toInt())
            gravity = Gravity.CENTER
            val padding = (8 * density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return CellHolder(cell)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val cell = holder.itemView as TextView
        when (val item = items[position]) {
            is SocialVideoListItemNewUiState -> {
                cell.text = item.labelValue
                cell.setOnClickListener { onNewClick() }
            }
            is SocialVideoListItemUiState -> {
                cell.text = if (item.shouldShowUser) item.userNameValue else ""
                cell.contentDescription = item.videoId
                cell.setOnClickListener { onVideoClick(item.argsData) }
            }
        }
    }

    class CellHolder(view: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val NEW = 0
        const val VIDEO = 1
        const val CELL_HEIGHT_DP = 160
    }
}
