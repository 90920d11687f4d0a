package app.competition.table

import android.view.Menu
import com.norrivia.stats.feature.databinding.FragmentCompetitionTableBinding
import fragment.BasePresenterFragment

/** The binding of the table page's current view; null before its view exists and after it is gone. */
internal val CompetitionTableFragment.binding: FragmentCompetitionTableBinding?
    get() = viewBinding

/** The menu of the screen's toolbar, null without a toolbar. */
internal fun BasePresenterFragment<*>.getToolbarMenu(): Menu? = findToolbar()?.menu

/**
 * Adds the items of the menu resource [menuRes] to the screen's toolbar (a page's toolbar may be its
 * pager's): their clicks reach this screen's onMenuItemClicked, and the toolbar's other items keep
 * their own handling.
 */
internal fun BasePresenterFragment<*>.inflateToolbarMenu(menuRes: Int) {
    val toolbar = findToolbar() ?: return
    val before = toolbar.menu.size()
    toolbar.inflateMenu(menuRes)
    for (index in before until toolbar.menu.size()) {
        toolbar.menu.getItem(index).setOnMenuItemClickListener { item ->
            onMenuItemClicked(item)
            true
        }
    }
}

/** Takes the items [ids] off the screen's toolbar. */
internal fun BasePresenterFragment<*>.removeToolbarMenuItems(ids: List<Int>) = removeMenuItems(ids)
