package app.home.pager

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.sport.ui.home.pager.model.HomePageType

/**
 * One page of the home pager: its tab title and the screen it shows. [type] tells the sport home
 * list from the social feed.
 */
abstract class HomePage(val type: HomePageType) {
    abstract val pageTitle: CharSequence
    abstract val screenType: NavigationKey
}
