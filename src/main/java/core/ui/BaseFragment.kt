package core.ui

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import bundles.getParcelableCompat

/**
 * Base of the pager screens: a screen with a bound view model [VM] ([core.fragment.BaseFragment])
 * over the binding [B] whose view holds a ViewPager2. The pager gets the adapter of
 * [createAdapter] once the view exists; the presenter (from [getViewModelBase]) hands the screen
 * its view model through bind, which reaches bindViewModel on the current binding
 * ([isBindingInitialized] tells whether that has happened for this view). [showTab] moves the
 * pager.
 */
abstract class BaseFragment<B : Any, VM>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : core.fragment.BaseFragment<B, VM>(bindingInflater) {

    /** Whether a view model has been bound to the current view yet. */
    var isBindingInitialized: Boolean = false
        private set

    /** The pager's adapter for the current view. */
    var pagerAdapter: FragmentStateAdapterBase? = null
        private set

    /** The adapter of the pages. */
    abstract fun createAdapter(): FragmentStateAdapterBase

    /** The presenter of this screen. */
    open fun getViewModelBase(): Any? = null

    override fun getMenuViewModel(): Any? = getViewModelBase()

    /** The screen's args, kept under "args_data" in its arguments; null when it has none. */
    fun getArgsData(): Parcelable? = arguments?.getParcelableCompat(ARGS_DATA)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        isBindingInitialized = false
        val adapter = createAdapter()
        pagerAdapter = adapter
        findPager(view)?.adapter = adapter
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        findPager(view)?.adapter = null
        pagerAdapter = null
        isBindingInitialized = false
        super.onDestroyView()
    }

    override fun runBindingHooks(binding: B) {
        super.runBindingHooks(binding)
        if (isDataLoaded) isBindingInitialized = true
    }

    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        if (viewBinding != null) isBindingInitialized = true
    }

    /** Moves the pager to the page at [index]. */
    fun showTab(index: Int, smoothScroll: Boolean = true) {
        findPager(view)?.setCurrentItem(index, smoothScroll)
    }

    private fun findPager(view: View?): ViewPager2? {
        if (view == null) return null
        if (view is ViewPager2) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findPager(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }

    private companion object {
        const val ARGS_DATA = "args_data"
    }
}
