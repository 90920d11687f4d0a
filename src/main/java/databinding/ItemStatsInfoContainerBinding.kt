package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * View binding of the other information section of the match stats list (layout
 * item_stats_info_container): the container of its rows.
 */
class ItemStatsInfoContainerBinding(
    val infoContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = infoContainer

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStatsInfoContainerBinding {
            val root = inflater.inflate(R.layout.item_stats_info_container, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return ItemStatsInfoContainerBinding(root)
        }
    }
}
