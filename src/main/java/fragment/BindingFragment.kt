package fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import base.Navigator
import com.norrivia.core.navigation.NavigationProvider
import events.NavigationEvent
import inflater.InflaterFunction
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import viewmodel.BaseViewModel

/**
 * Base of the screens on a view binding [B] whose view model is handed through [provideViewModel]
 * (the bonus history page): inflates the binding with [bindingInflater], lets the screen set it up
 * ([onBindViewBinding]), starts the view model once, and opens the screens that the view model asks
 * for (its navigation.NavigateAction and events.NavigationEvent actions, through the app's
 * NavigationProvider). The binding is null outside the view's life.
 */
abstract class BindingFragment<B : ViewBinding>(
    private val bindingInflater: InflaterFunction<B>,
) : Fragment() {

    var binding: B? = null
        private set

    private var isViewModelStarted = false

    /** The screen's view model (the same instance on every call). */
    abstract fun provideViewModel(): BaseViewModel

    /** The part that takes the screen's own actions; none by default. */
    open fun provideNavigator(): Navigator? = null

    /** Sets up the new binding's views (adapters, listeners). */
    abstract fun B.onBindViewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingInflater(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.onBindViewBinding()
        // A list without a layout manager of its own lays its rows out one under another.
        binding?.root?.let(::findList)?.let { list ->
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        }
        val viewModel = provideViewModel()
        if (!isViewModelStarted) {
            isViewModelStarted = true
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action -> onAction(action) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state -> render(state) }
        }
    }

    /**
     * Shows the view model's screen [state]: the rows of a [ListScreenState] go to the adapter of
     * the binding's first list (a RecyclerView with an adapter.BaseAdapter2).
     */
    open fun render(state: Any?) {
        if (state !is ListScreenState) return
        val root = binding?.root ?: return
        val list = findList(root) ?: return
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        val adapter = list.adapter as? adapter.BaseAdapter2<*> ?: return
        adapter.submitItems(state.items.filterIsInstance<com.norrivia.core.list.CommonAdapterItem>(), null)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findList(view.getChildAt(index))?.let { return it }
        }
        return null
    }

    /** A one-off action of the view model: a navigation request opens its screen. */
    open fun onAction(action: Any) {
        val provider = getKoin().getOrNull<NavigationProvider>() ?: return
        when (action) {
            is navigation.NavigateAction -> provider.navigate(activity, action.screenType, action.argsData, false)
            is NavigationEvent -> provider.navigate(activity, action.screen, action.args, false)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
