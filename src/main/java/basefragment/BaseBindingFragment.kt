package basefragment

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import fragment.BasePresenterFragment
import yd.PagerPages

/** A pager adapter that takes the pages of each new screen state. */
interface PagerPagesAdapter {
    fun submitPages(pages: List<*>)
}

/**
 * Base of the pager screens on a view binding [B] that draw one view state [VS] at a time (the
 * notifications pager, app.menu.NotificationsPagerFragment): once the binding exists
 * [onBindingCreated] runs and the binding's [ViewPager] gets the adapter of [createPagerAdapter],
 * its [TabLayout] following the pager; each state the presenter gives ([bind]) is drawn by
 * [B.render], and its pages (a [PagerPages] state) go to the adapter (a [PagerPagesAdapter]).
 *
 * [setLayoutRes] puts a menu on the screen's own toolbar, whose clicks reach [onMenuItemSelected];
 * [showEmptyScreen] hides the pager, [hideEmptyScreen] shows it again.
 */
abstract class BaseBindingFragment<B : ViewBinding, VS : Any>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(bindingInflater) {

    private var pagerAdapter: PagerAdapter? = null

    /** Sets the binding's views up, once per view, before the first state is drawn. */
    open fun B.onBindingCreated() {}

    /** Draws [viewModel] on the binding. */
    abstract fun B.render(viewModel: VS)

    /** The adapter of the screen's pager. */
    abstract fun createPagerAdapter(): PagerAdapter

    /** A toolbar menu item of [setLayoutRes]'s menu was selected. */
    open fun onMenuItemSelected(item: MenuItem) {}

    /** Adds the items of the menu resource [menuRes] to the toolbar inside this screen's view, if it has one. */
    fun setLayoutRes(menuRes: Int) {
        val toolbar = viewBinding?.root?.let { findIn(it, Toolbar::class.java) } ?: return
        toolbar.inflateMenu(menuRes)
        toolbar.setOnMenuItemClickListener { item ->
            onMenuItemSelected(item)
            true
        }
    }

    override fun onMenuItemClicked(item: MenuItem) = onMenuItemSelected(item)

    override fun runBindingHooks(binding: B) {
        binding.onBindingCreated()
        val adapter = createPagerAdapter()
        pagerAdapter = adapter
        val pager = findIn(binding.root, ViewPager::class.java)
        pager?.adapter = adapter
        if (pager != null) findIn(binding.root, TabLayout::class.java)?.setupWithViewPager(pager)
        currentState()?.let { draw(binding, it) }
    }

    override fun releaseBinding() {
        pagerAdapter = null
        super.releaseBinding()
    }

    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        val binding = viewBinding ?: return
        currentState()?.let { draw(binding, it) }
    }

    override fun showEmptyScreen(emptyScreen: Any?) {
        super.showEmptyScreen(emptyScreen)
        viewBinding?.root?.let { findIn(it, ViewPager::class.java) }?.visibility = View.GONE
    }

    /** Shows the pager again in place of the empty screen. */
    fun hideEmptyScreen() {
        viewBinding?.root?.let { findIn(it, ViewPager::class.java) }?.visibility = View.VISIBLE
    }

    private fun draw(binding: B, state: VS) {
        if (state is PagerPages) (pagerAdapter as? PagerPagesAdapter)?.submitPages(state.pages)
        binding.render(state)
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentState(): VS? = lastViewModel as? VS

    private fun <V : View> findIn(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findIn(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
