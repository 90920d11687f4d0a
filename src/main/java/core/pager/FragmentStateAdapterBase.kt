package core.pager

import androidx.fragment.app.Fragment
import app.stats.screens.CompetitionPage

/**
 * Base of the adapters of the pager screens built on [BindingFragment]: each page is a
 * [CompetitionPage] (its tab title, its type and the screen that it opens), a child fragment of
 * [fragment]. A page keeps its fragment while a page of its type stays in the list.
 */
abstract class FragmentStateAdapterBase(fragment: Fragment) :
    pager.FragmentStateAdapterBase<CompetitionPage>(fragment) {

    override fun areListItemsTheSame(page1: CompetitionPage, page2: CompetitionPage): Boolean =
        page1.type == page2.type

    override fun areListItemsContentsTheSame(page1: CompetitionPage, page2: CompetitionPage): Boolean =
        page1.type == page2.type && page1.argsData == page2.argsData

    override fun getPageName(position: Int): String = getItem(position).type.name

    override fun getPageTitle(position: Int): CharSequence = getItem(position).pageTitle

    /** The position of the page of [page]'s type, or -1 when the pager has none. */
    fun positionOf(page: CompetitionPage): Int = items.indexOfFirst { it.type == page.type }
}
