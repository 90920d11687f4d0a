package profileadapter

import androidx.fragment.app.Fragment
import base.ViewHolderFactory
import com.norrivia.core.navigation.NavigationProvider
import userprofile.AdditionalDetailsUiModel

/**
 * The social profile's pages (challenges, feed, analyses, videos; AdditionalDetailsUiModel): each
 * page is the screen of its screen type, opened with its arguments, as [navigation] builds it
 * (the app's NavigationRouter, whose navigator of SocialScreenType builds the social screens).
 */
class SocialProfileAdapter(
    fragment: Fragment,
    private val navigation: NavigationProvider,
) : ViewHolderFactory(fragment) {

    override fun getPageTitle(position: Int): CharSequence? =
        (viewHolderFactoryModels.getOrNull(position) as? AdditionalDetailsUiModel)?.tabTitle

    override fun createPage(model: Any, position: Int): Fragment {
        val page = model as AdditionalDetailsUiModel
        return navigation.fragmentFor(page.screenType, page.argsData)
    }

    /** A page is known by its type: one page of each type. */
    override fun pageKey(model: Any): Any = (model as? AdditionalDetailsUiModel)?.pageType ?: model
}
