package playerdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.core.view.empty.EmptyScreenView
import fragmentbase.FragmentStateAdapterBase
import org.koin.android.ext.android.get
import pages.ErrorState
import pages.PagesState

/** A presenter of a paged screen ([PresenterPagesFragment]): it loads, then hands its states to the attached view. */
interface PagesPresenter<S> {
    fun attachView(view: PagesView<S>)
    fun detachView()

    /** Loads the screen (again). */
    fun start()
}

/** What a paged screen shows of its presenter: its states, its pages, or the error in their place. */
interface PagesView<S> {
    fun onStateChanged(state: S)
    fun onPages(pagesState: PagesState)
    fun onError(errorState: ErrorState)
}

/**
 * Base of the paged screens whose presenter ([P], made by [createPresenter]) sends the header's
 * states ([S], drawn by [renderState]) and the pages ([bindPages], by default [showPages]): the
 * view is inflated by [bindingInflater] ([B]); the first [ViewPager2] of the view shows the pages
 * (through [createPagerAdapter]), with the first [TabLayout] as its tabs; the first
 * [EmptyScreenView] shows an error or the empty state in their place. [E] is the screen's effect
 * handler ([createEffectHandler], made as the view is), [Ev] its events ([onEvent]).
 * [emptyStateUiFactory] is the app's navigation, which builds each page's screen.
 */
abstract class PresenterPagesFragment<B : ViewBinding, P : PagesPresenter<S>, S, E : Any, Ev>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment(), PagesView<S> {

    protected val emptyStateUiFactory: NavigationProvider by lazy { get() }

    var binding: B? = null
        private set
    private var presenter: P? = null
    private var pager: ViewPager2? = null
    private var tabs: TabLayout? = null
    private var emptyView: EmptyScreenView? = null
    private var pagerAdapter: FragmentStateAdapterBase? = null
    private var tabMediator: TabLayoutMediator? = null

    /** The initial page is applied once, on the first pages shown (kept over view recreation). */
    private var initialPageSet = false

    abstract fun createPresenter(): P
    abstract fun createEffectHandler(): E
    abstract fun onEvent(event: Ev)

    /** Sets the views up once the binding is made, before the presenter starts. */
    abstract fun onViewBound(binding: B)
    abstract fun renderState(binding: B, state: S)
    abstract fun createPagerAdapter(): FragmentStateAdapterBase

    open fun bindPages(binding: B, pagesState: PagesState) {
        showPages(pagesState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.firstOf(ViewPager2::class.java)
        tabs = view.firstOf(TabLayout::class.java)
        emptyView = view.firstOf(EmptyScreenView::class.java)
        val current = binding ?: return
        onViewBound(current)
        createEffectHandler()
        val presenter = presenter ?: createPresenter().also { presenter = it }
        presenter.attachView(this)
        presenter.start()
    }

    override fun onDestroyView() {
        presenter?.detachView()
        tabMediator?.detach()
        tabMediator = null
        pager?.adapter = null
        pagerAdapter = null
        pager = null
        tabs = null
        emptyView = null
        binding = null
        super.onDestroyView()
    }

    override fun onStateChanged(state: S) {
        binding?.let { renderState(it, state) }
    }

    override fun onPages(pagesState: PagesState) {
        binding?.let { bindPages(it, pagesState) }
    }

    /** The error shows in place of the pages. */
    override fun onError(errorState: ErrorState) {
        val empty = emptyView ?: return
        if (errorState.isVisible) {
            empty.setState(errorState.errorModel, null)
            empty.show()
            pager?.visibility = View.GONE
        } else {
            empty.gone()
            pager?.visibility = View.VISIBLE
        }
    }

    /** Shows [pagesState]'s pages as the pager's tabs, or its empty state when it has none. */
    fun showPages(pagesState: PagesState) {
        val pager = pager ?: return
        val adapter = pagerAdapter ?: createPagerAdapter().also { created ->
            pagerAdapter = created
            pager.adapter = created
            tabs?.let { tabLayout ->
                tabMediator = TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = created.getPageTitle(position) }
                    .also { it.attach() }
            }
        }
        adapter.submitPages(pagesState.pages)
        val emptyState = pagesState.emptyState
        if (pagesState.pages.isEmpty() && emptyState != null) {
            onError(ErrorState(true, emptyState))
        } else {
            emptyView?.gone()
            pager.visibility = View.VISIBLE
        }
        if (!initialPageSet && pagesState.pages.isNotEmpty()) {
            pager.setCurrentItem(pagesState.initialPage.coerceIn(0, pagesState.pages.size - 1), false)
            initialPageSet = true
        }
    }

    private fun <T : View> View.firstOf(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this !is ViewGroup) return null
        for (i in 0 until childCount) getChildAt(i).firstOf(type)?.let { return it }
        return null
    }
}
