package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.PullFilterRecyclerView

/**
 * View binding of a filtered list screen: the list whose first row is the pull-down filter
 * ([filterRecyclerView]; null in a layout without the filter). A screen whose view is the list
 * itself binds it as both the root and the list.
 */
class FilterListBinding(
    private val rootView: View,
    val filterRecyclerView: PullFilterRecyclerView?,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterListBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val list = PullFilterRecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (attachToParent) parent?.addView(root)
            return FilterListBinding(root, list)
        }
    }
}
