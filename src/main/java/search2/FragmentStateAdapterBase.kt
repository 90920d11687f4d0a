package search2

/** The search pager's adapter base, whatever its page type. */
internal typealias FragmentStateAdapterBase = pager.FragmentStateAdapterBase<*>
