package app.pager

/** The pager adapter of the tabbed screens. */
typealias BasePagerAdapter = adapters.FragmentStateAdapterBase
