package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar
import core.presenter.BasePresenter
import core.state.ErrorState
import core.state.ResultState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Base of the screens built from a view binding [B] and a header state [S] over a
 * core.presenter.BasePresenter ([createViewModel]). Once the view exists, [onInitialize] wires the
 * binding and the presenter is started: its events of kind [S] are drawn by [render], its content
 * (a [ResultState]'s rows) goes to the list's [ItemsAdapter] ([setAdapter]), an [ErrorState] leaves
 * the list empty, and its loading flag shows the progress container while the content loads.
 */
abstract class BaseDelegate<B : ViewBinding, S : Any>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    var binding: B? = null
        private set

    private val viewDisposables = CompositeDisposable()
    private var listView: RecyclerView? = null

    abstract fun B.onInitialize()

    abstract fun B.render(state: S)

    abstract fun createViewModel(): BasePresenter

    /** The collaborator that reduces the screen's taps; the screens that have none give Unit. */
    abstract fun createReducer(): Any

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = bindingInflater(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding ?: return
        currentBinding.onInitialize()
        val presenter = createViewModel()
        viewDisposables.add(
            presenter.events.observeOn(AndroidSchedulers.mainThread()).subscribe({ event ->
                @Suppress("UNCHECKED_CAST")
                binding?.render(event as S)
            }, { Timber.w(it) })
        )
        viewDisposables.add(
            presenter.states.observeOn(AndroidSchedulers.mainThread()).subscribe({ state ->
                when (state) {
                    is ResultState -> (listView?.adapter as? ItemsAdapter)?.submitItems(state.items)
                    is ErrorState -> (listView?.adapter as? ItemsAdapter)?.submitItems(emptyList())
                }
            }, { Timber.w(it) })
        )
        viewDisposables.add(
            presenter.loading.observeOn(AndroidSchedulers.mainThread()).subscribe({ loading ->
                findProgress(view)?.visibility = if (loading) View.VISIBLE else View.GONE
            }, { Timber.w(it) })
        )
        presenter.start()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        listView = null
        binding = null
        super.onDestroyView()
    }

    /** The toolbar of the screen goes back (closes the screen) on its navigation tap. */
    fun setupToolbar() {
        val root = binding?.root ?: return
        findView(root, NorriviaAppBarToolbar::class.java)?.setNavigationOnClickListener { close() }
    }

    /** Shows the screen's list with [adapter]. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        val root = binding?.root ?: return
        listView = findView(root, RecyclerView::class.java)?.also { it.adapter = adapter }
    }

    /** Takes this screen away: pops it when it is on the back stack. */
    open fun close() {
        if (!isAdded) return
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack()
        else manager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun findProgress(root: View): View? =
        root.findViewWithTag<View>(PROGRESS_TAG) ?: (root as? ViewGroup)?.let { group ->
            (0 until group.childCount).map(group::getChildAt).firstOrNull {
                it is android.widget.LinearLayout && (it as ViewGroup).getChildAt(0) is android.widget.ProgressBar
            }
        }

    private fun <T : View> findView(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findView(root.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    private companion object {
        const val PROGRESS_TAG = "progress"
    }
}
