package roomtickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FilterListBinding
import filterlist.FilterListFragment
import app.presentation.SocialRoomTicketsView
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.core.view.filter.PullFilterRecyclerView

/**
 * The tickets shared in a betting room: a list ([listView]) whose first row is the pulled-down
 * filter header. The screen's [presenter] is given by its opener before the screen is added; the
 * fragment attaches itself to it as its view and passes its lifecycle on. The empty screen's
 * button goes to the presenter's onEmptyScreenAction.
 */
class SocialRoomTicketsFragment : FilterListFragment(), SocialRoomTicketsView {

    lateinit var presenter: BasePresenter<SocialRoomTicketsView>

    var listView: PullFilterRecyclerView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.restoreState(savedInstanceState)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = PullFilterRecyclerView(inflater.context)
        listView = list
        binding = FilterListBinding(list, list)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewInitialized()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.preloadData()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onDestroyView() {
        listView = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }
}
