package feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The social feed screen: a list of the feed's items. A tap on its "back to top" view
 * ([onViewClicked]) scrolls the list to the newest item.
 */
class FeedFragment : Fragment() {

    var feedList: RecyclerView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
        feedList = list
        return list
    }

    override fun onDestroyView() {
        feedList = null
        super.onDestroyView()
    }

    fun onViewClicked() {
        feedList?.smoothScrollToPosition(0)
    }
}
