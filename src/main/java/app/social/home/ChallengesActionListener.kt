package app.social.home

import app.quicklink2.QuickLinkActionListener
import app.social.home2.HomeSocialInvitingBannerUiState
import app.social.ticket.AnimationListenerRegistry
import app.social2.SocialFriendItem
import com.norrivia.social.feature.app.common.models.SectionHeaderType
import friendaction.FriendActionListener
import social.feed.SocialFeedUserActionListener

/**
 * What the rows of the social home feed (HomeSocialAdapter) report to the feed's presenter: the
 * ticket cards' reactions (AnimationListenerRegistry) and user rows
 * (SocialFeedUserActionListener), the quick link cards (QuickLinkActionListener), the suggested
 * friends' rows (FriendActionListener), a section
 * header's button, the bet swipe banner, the challenges row's join, details and list actions, and
 * the friend banner's tap, close and action button, and a swipe of the suggested friends' list.
 */
interface ChallengesActionListener : AnimationListenerRegistry, SocialFeedUserActionListener, QuickLinkActionListener,
    FriendActionListener {

    /** A section header's "see more" button was tapped: [sectionHeaderType] tells which section. */
    fun onSectionHeaderButtonClick(sectionHeaderType: SectionHeaderType)

    /** The bet swipe banner was tapped. */
    fun onMelbeTorBannerClicked()

    /** The challenges row's join button was tapped. */
    fun onJoinChallengesClicked()

    /** The challenges row's challenge was tapped: its details open. */
    fun onOpenChallengeDetailsClicked()

    /** The challenges row's "all challenges" link was tapped. */
    fun onOpenChallengesClicked()

    /** The banner inviting the user to a friend ([banner]) was tapped. */
    fun onFriendBannerClick(banner: HomeSocialInvitingBannerUiState)

    /** The inviting banner's close icon was tapped: the banner goes away. */
    fun onFriendBannerCloseClick()

    /** The action button (follow, request...) of [friend]'s row or banner was tapped. */
    fun onFriendActionClick(friend: SocialFriendItem)

    /** The user started to swipe the horizontal list of suggested friends. */
    fun onFriendSuggestionsScrolled()
}
