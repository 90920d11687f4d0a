package tabs

/**
 * Links a TabLayout to a ViewPager2: (tabLayout, pager) { tab, position -> ... }.attach() names and
 * selects the tabs of the pages; material's TabLayoutMediator.
 */
typealias TabMediator = com.google.android.material.tabs.TabLayoutMediator
