package adapters

import androidx.fragment.app.Fragment

/**
 * Base of the tabbed screens' pager adapters: the [pages] are [TabPage]s, given with
 * [submitPages]; each page is a child fragment of [fragment].
 */
abstract class FragmentStateAdapterBase(fragment: Fragment) :
    pager.FragmentStateAdapterBase<TabPage>(fragment) {

    /** The pages shown now, in tab order. */
    val pages: List<TabPage>
        get() = items

    /** Shows [pages]; each must be a [TabPage] or the cast throws. */
    fun submitPages(pages: List<Any>) {
        items = pages.map { it as TabPage }
    }
}
