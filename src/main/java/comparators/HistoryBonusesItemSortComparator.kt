package comparators

import historymodel.HistoryBonusesItem

/**
 * The order of the bonus history's cards: the player's bonuses first (in the order they come),
 * then the expired promotions. The sort is stable, so each kind keeps its own order.
 */
class HistoryBonusesItemSortComparator : Comparator<HistoryBonusesItem> {
    override fun compare(first: HistoryBonusesItem, second: HistoryBonusesItem): Int =
        rank(first).compareTo(rank(second))

    private fun rank(item: HistoryBonusesItem): Int = if (item.expiredPromotionFooter != null) 1 else 0
}
