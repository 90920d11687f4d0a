package core.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Base of the pager adapters whose pages are child fragments of [fragment]. */
abstract class FragmentStateAdapterBase(fragment: Fragment) : FragmentStateAdapter(fragment)
