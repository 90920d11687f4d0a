package yd

/** The pager adapter base of the tabbed screens. */
typealias FragmentStateAdapterBase = adapters.FragmentStateAdapterBase
