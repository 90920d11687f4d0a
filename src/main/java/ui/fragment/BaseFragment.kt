package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import ui.presenter.BasePresenter

/**
 * The base of the screens whose presenter is a ui.presenter.BasePresenter: it inflates the
 * binding [B] with [bindingInflater], calls [onViewBound] once the view is there, and then shows
 * what the presenter publishes: its state [S] ([onStateChanged]), its list rows (into the adapter of
 * [setupRecyclerView]), the screens it opens (through the app's NavigationProvider) and its errors.
 * Presenters are made by Koin (the fragment's ViewModelProvider factory), with the arguments that
 * their definitions name.
 */
abstract class BaseFragment<B : ViewBinding, S : Any>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    /** The screen's presenter. */
    abstract val presenter: BasePresenter<S, *>

    private var binding: B? = null
    private var listAdapter: RecyclerView.Adapter<*>? = null

    /** Sets the views up, once the view is inflated. */
    open fun B.onViewBound() {}

    /** Shows the presenter's state [state]. */
    open fun B.onStateChanged(state: S) {}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = appKoin().get(modelClass.kotlin)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val boundView = binding ?: return
        boundView.onViewBound()
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        presenter.viewState.observe(viewLifecycleOwner) { state -> binding?.onStateChanged(state) }
        presenter.viewData.observe(viewLifecycleOwner) { data ->
            @Suppress("UNCHECKED_CAST")
            (listAdapter as? ListAdapter<Any?, *>)?.submitList(data.items)
        }
        presenter.navigation.observe(viewLifecycleOwner) { action ->
            if (action != null) {
                appKoin().get<NavigationProvider>().navigate(activity, action.screenType, action.argsData, false)
                presenter.onNavigated()
            }
        }
        presenter.errors.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                Toast.makeText(requireContext(), error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
                presenter.onErrorShown()
            }
        }
    }

    /** Shows the rows of the screen's list (its first RecyclerView) through [adapter]. */
    fun setupRecyclerView(adapter: RecyclerView.Adapter<*>) {
        listAdapter = adapter
        val recyclerView = binding?.root?.findFirst(RecyclerView::class.java) ?: return
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
    }

    /** Shows [title] in the screen's app bar (its first Toolbar). */
    fun showTitle(title: String) {
        binding?.root?.findFirst(Toolbar::class.java)?.title = title
    }

    override fun onDestroyView() {
        binding?.root?.findFirst(RecyclerView::class.java)?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun <V : View> View.findFirst(type: Class<V>): V? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) {
            for (index in 0 until childCount) {
                getChildAt(index).findFirst(type)?.let { return it }
            }
        }
        return null
    }
}
