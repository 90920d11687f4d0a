package tabs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.feature.dispatch.MenuListState
import com.google.android.material.tabs.TabLayout
import com.launchdarkly.sdk.android.T_2
import kotlinx.coroutines.launch
import presentation.ViewState
import viewmodel.BaseViewModel

/**
 * Base of a paged screen whose view is a binding ([B], made by the binding inflater) and whose
 * presenter ([presenter], started with the view) keeps the states of the screen's parts: its tabs
 * ([MenuListState], drawn by [bindPages], by default [updatePages]) and its other states
 * ([renderEvent]). The first [ViewPager2] of the view shows the [pages] (through
 * [createPagerAdapter]), the first [TabLayout] their titles, the first [Toolbar] the title
 * ([showTitle]). [argsData] are the args that the navigation gave the screen.
 */
abstract class BindingPagesFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    abstract val presenter: BaseViewModel

    /** The screen's args (the navigation's), null without. */
    val argsData: Parcelable? get() = arguments?.getParcelable(T_2.ARGS_KEY)

    /** The tabs now shown, in their order; the pager adapter reads them. */
    val pages: MutableList<TabItem> = mutableListOf()

    var binding: B? = null
        private set
    private var pager: ViewPager2? = null
    private var tabMediator: TabMediator? = null

    abstract fun createPagerAdapter(): FragmentStateAdapter

    /** Sets the views up once the binding is made, before the presenter's states come. */
    open fun B.onViewBound() {}

    open fun B.renderEvent(state: ViewState) {}

    open fun B.bindPages(state: MenuListState) {
        updatePages(state)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val pager = view.firstOf(ViewPager2::class.java)
        this.pager = pager
        pager?.adapter = createPagerAdapter()
        val tabs = view.firstOf(TabLayout::class.java)
        if (pager != null && tabs != null) {
            tabMediator = TabMediator(tabs, pager) { tab, position -> tab.text = pages.getOrNull(position)?.title }.also { it.attach() }
        }
        binding.onViewBound()
        // The presenter outlives the view: it is started once, while it holds no state yet.
        if (presenter.screenState.value == null && presenter.screens.value.isEmpty()) presenter.start()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.screens.collect { states ->
                    states.values.forEach { state ->
                        when (state) {
                            is MenuListState -> binding.bindPages(state)
                            is ViewState -> binding.renderEvent(state)
                        }
                    }
                }
            }
        }
    }

    /** Shows the tabs of [state]: the pager's pages and the tab strip's titles. */
    fun updatePages(state: MenuListState) {
        if (pages == state.items) return
        pages.clear()
        pages.addAll(state.items)
        pager?.adapter?.notifyDataSetChanged()
    }

    /** Shows [title] in the screen's toolbar. */
    fun showTitle(title: CharSequence?) {
        view?.firstOf(Toolbar::class.java)?.title = title
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        pager = null
        binding = null
        super.onDestroyView()
    }

    private fun <T : View> View.firstOf(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).firstOf(type)?.let { return it }
        }
        return null
    }
}
