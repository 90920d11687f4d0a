package fragmentbase

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Base of the pager adapters of [BaseViewBindingFragment] screens: the pages are child fragments of
 * [fragment], kept for the [lifecycle] given (the screen's view lifecycle). The screen hands the
 * adapter its pages through [submitPages] each time it binds a [PagerData]; [pages] are the ones
 * shown, [getPageTitle] titles their tabs.
 */
abstract class FragmentStateAdapterBase(
    fragment: Fragment,
    lifecycle: Lifecycle,
) : core.ui.FragmentStateAdapterBase(fragment.childFragmentManager, lifecycle) {

    /** The pages shown, in order. */
    var pages: List<Any> = emptyList()
        private set

    /** Shows [newPages]; nothing changes when they are the pages already shown. */
    open fun submitPages(newPages: List<Any>) {
        if (newPages == pages) return
        pages = newPages.toList()
        notifyDataSetChanged()
    }

    /** The position of [page] among [pages], -1 when it isn't one of them. */
    fun indexOf(page: Any): Int = pages.indexOf(page)

    /** The title of the tab of the page at [position]. */
    open fun getPageTitle(position: Int): CharSequence? = null

    override fun getItemCount(): Int = pages.size

    override fun getItemId(position: Int): Long = pages[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = pages.any { it.hashCode().toLong() == itemId }
}
