package app.home.pager

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.sport.ui.home.pager.model.HomePageType
import yp.SocialScreenPage

/**
 * One page of the home pager: its tab title and the screen it shows. [type] tells the sport home
 * list from the social feed.
 */
abstract class HomePage(val type: HomePageType) : SocialScreenPage {
    abstract val pageTitle: CharSequence
    abstract override val screenType: NavigationKey

    override fun title(): CharSequence = pageTitle
}
