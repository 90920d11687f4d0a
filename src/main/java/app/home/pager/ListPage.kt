/*
 * Describes a HOME_LIST home pager page, pairing its styled title with the app screen type it
 * shows.
 */
package app.home.pager

import android.text.SpannableStringBuilder
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.home.pager.model.HomePageType

data class ListPage(override val pageTitle: SpannableStringBuilder, override val screenType: AppScreenType) :
    HomePage(HomePageType.HOME_LIST)
