package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Base of the view pager adapters whose pages are child fragments of [fragment], one page an item
 * of [items] (the page models of type [T]).
 *
 * Each page is known by its key ([getPageKey]), so the pager keeps a page's fragment while the
 * page stays in the list, even when pages move, and drops it when the page goes. The host shows
 * each page's title ([getPageTitle]) on its tabs.
 */
abstract class FragmentStateAdapterBase<T>(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /** The pages shown now; setting them redraws the pager. */
    var items: List<T> = emptyList()
        set(value) {
            field = value.toList()
            notifyDataSetChanged()
        }

    /** The page model at [position]. */
    fun getItem(position: Int): T = items[position]

    /** The page model at [position] (the other name that adapters use). */
    fun getItemAt(position: Int): T = getItem(position)

    /** The key that tells the page at [position] apart from the others; by default its position. */
    open fun getPageKey(position: Int): String = position.toString()

    /** The title of the page at [position], shown on its tab. */
    abstract fun getPageTitle(position: Int): CharSequence

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = getPageKey(position).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        items.indices.any { getItemId(it) == itemId }
}
