package base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager adapter whose pages are child fragments of [fragment], one per model of
 * [viewHolderFactoryModels]. [submitModels] replaces the models; the pager rebuilds only when they
 * changed. Subclasses build each page's fragment and title from its model.
 */
abstract class ViewHolderFactory(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /** The models of the pages, in tab order. */
    var viewHolderFactoryModels: List<Any> = emptyList()
        private set

    fun submitModels(models: List<Any>) {
        if (models == viewHolderFactoryModels) return
        viewHolderFactoryModels = models
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = viewHolderFactoryModels.size

    /** The tab title of the page at [position]. */
    abstract fun getPageTitle(position: Int): CharSequence?

    /** Builds the fragment of [model], the page at [position]. */
    abstract fun createPage(model: Any, position: Int): Fragment

    override fun createFragment(position: Int): Fragment = createPage(viewHolderFactoryModels[position], position)

    /** A page keeps its id while its key stays, so a rebuilt pager keeps the page's fragment. */
    override fun getItemId(position: Int): Long = pageKey(viewHolderFactoryModels[position]).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = viewHolderFactoryModels.any { pageKey(it).hashCode().toLong() == itemId }

    /** What identifies a page across rebuilds; the model itself by default. */
    open fun pageKey(model: Any): Any = model
}
