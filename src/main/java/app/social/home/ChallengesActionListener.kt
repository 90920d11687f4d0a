package app.social.home

import app.quicklink2.QuickLinkActionListener
import app.social.ticket.AnimationListenerRegistry
import com.norrivia.social.feature.app.common.models.SectionHeaderType
import social.feed.SocialFeedUserActionListener

/**
 * What the rows of the social home feed (HomeSocialAdapter) report to the feed's presenter: the
 * ticket cards' reactions (AnimationListenerRegistry) and user rows
 * (SocialFeedUserActionListener), the quick link cards (QuickLinkActionListener), a section
 * header's button, the bet swipe banner, and the challenges row's join, details and list actions.
 */
interface ChallengesActionListener : AnimationListenerRegistry, SocialFeedUserActionListener, QuickLinkActionListener {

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
}
