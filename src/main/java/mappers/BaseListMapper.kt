package mappers

import adapter.items.TeamCompetitionsListItem

/**
 * Base of the factories that flatten one screen model [T] into the ordered rows that a list
 * adapter binds ([collectItems]); each row carries its view type, its payload and its key.
 */
abstract class BaseListMapper<T> {

    /** The rows that show [items], in display order. */
    abstract fun collectItems(items: T): ArrayList<TeamCompetitionsListItem>
}
