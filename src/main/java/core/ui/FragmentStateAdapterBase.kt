package core.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Base of the pager adapters whose pages are child fragments of a fragment: of [fragment] (for its
 * lifecycle), or held by [fragmentManager] for [lifecycle].
 */
abstract class FragmentStateAdapterBase : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)
}
