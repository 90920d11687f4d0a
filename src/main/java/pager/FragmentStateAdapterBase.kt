package pager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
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
            val old = field
            val new = value.toList()
            field = new
            // Pages that stay (areListItemsTheSame) keep their fragment; changed pages are
            // rebound, and only the moved, added and removed ones are announced.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    areListItemsTheSame(old[oldPosition], new[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    areListItemsContentsTheSame(old[oldPosition], new[newPosition])
            }).dispatchUpdatesTo(this)
        }

    /** Whether [page1] and [page2] are the same page (so its fragment is kept); by default equality. */
    open fun areListItemsTheSame(page1: T, page2: T): Boolean = page1 == page2

    /** Whether the same page shows the same content in [page1] and [page2]; by default equality. */
    open fun areListItemsContentsTheSame(page1: T, page2: T): Boolean = page1 == page2

    /** The name of the page at [position], which keys it; by default its position. */
    open fun getPageName(position: Int): String = position.toString()

    /** The page model at [position]. */
    fun getItem(position: Int): T = items[position]

    /** The page model at [position] (the other name that adapters use). */
    fun getItemAt(position: Int): T = getItem(position)

    /** The key that tells the page at [position] apart from the others; by default its name. */
    open fun getPageKey(position: Int): String = getPageName(position)

    /** The title of the page at [position], shown on its tab. */
    abstract fun getPageTitle(position: Int): CharSequence

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = getPageKey(position).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        items.indices.any { getItemId(it) == itemId }
}
