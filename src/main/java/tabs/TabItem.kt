package tabs

import com.norrivia.core.navigation.NavigationKey

/**
 * One tab of a paged screen: its [title], the screen it opens ([screenType]) and that screen's
 * arguments ([pageArgs]).
 */
abstract class TabItem {
    abstract val title: String
    abstract val pageArgs: Any?
    abstract val screenType: NavigationKey
}
