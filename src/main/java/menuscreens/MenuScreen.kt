package menuscreens

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fragment.BasePresenterFragment

/**
 * A menu screen (a presenter screen of [BasePresenterFragment]) whose list is drawn by the row
 * delegates that it adds, under a toolbar title that its view model gives.
 */
interface MenuScreen {

    /**
     * Makes [delegate] the adapter of the screen's list, so the rows given to the list reach it; a
     * list without a layout manager gets a vertical one.
     */
    fun addDelegate(delegate: RecyclerView.Adapter<*>) {
        val screen = this as BasePresenterFragment<*>
        screen.view?.let(::findList)?.let { list ->
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        }
        screen.applyAdapter(delegate)
    }

    /** Shows [title] on the screen's toolbar (its own, else its activity's). */
    fun setTitle(title: CharSequence) {
        val screen = this as BasePresenterFragment<*>
        val toolbar = screen.findToolbar()
        if (toolbar != null) toolbar.title = title else screen.activity?.title = title
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findList(view.getChildAt(index))?.let { return it }
        }
        return null
    }
}
