/*
 * Handles a section header click by opening the suggested friends screen when the header type
 * equals FriendSectionStyle, and ignoring every other type. The receiver given to the superclass
 * is read back and cast to SocialFeedPresenter, whose view must be a CasinoNavigationView.
 */
package app.social.home

import core.view.CasinoNavigationView
import jp.SocialFeedPresenter
import app.social2.FriendSectionStyle
import com.norrivia.social.feature.app.common.models.SectionHeaderType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import kotlin.jvm.internal.m_2

// Bound reference to the listener's section header click callback.
class SectionHeaderClickFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : m_2(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), (SectionHeaderType) -> Unit {

    override fun invoke(sectionHeaderType: SectionHeaderType) {
        val presenter = receiver as SocialFeedPresenter
        // Any other header type falls through with no effect.
        if (sectionHeaderType == FriendSectionStyle) {
            (presenter.view as CasinoNavigationView).navigateTo(SocialScreenType.SUGGESTED_FRIENDS, null)
        }
    }

}
