/*
 * Creates one view holder for each ViewType of the social home list and wires each holder to the
 * shared actions listener. The ticket holder is the only one that also receives the view provider.
 * The section-title, bet-swipe and challenge holders receive function objects instead of the
 * listener itself: a section header handler, or ChallengeActionFunction instances chosen by index.
 * Every entry of ViewType is registered with the base adapter.
 */
package app.social.home

import adapter.BaseAdapter2
import adapter.ViewHolder as BaseViewHolder
import app.challenge.ui.ChallengeComposeHolder
import provider.ViewProvider
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.quicklink2.QuickLinkDoubleViewHolder
import app.quicklink2.QuickLinkSingleViewHolder
import app.sections.ui.ActionItemViewHolder
import com.norrivia.social.feature.app.home.adapter.HomeSocialAdapter.ViewType
import social.feed.SocialFeedUserViewHolder
import social.ui.FriendItemViewHolder
import social.ui.HorizontalFriendListViewHolder
import app.social.ticket.TicketReactionViewHolder
import app.social.melbetor.ActionButtonViewHolder

class HomeSocialAdapter(
    actionListener: ChallengesActionListener,
    viewProvider: ViewProvider,
) : BaseAdapter2<ViewType>(
    ViewType.entries.toTypedArray()
) {

    val actionListener: ChallengesActionListener = actionListener
    val viewProvider: ViewProvider = viewProvider

    /**
     * The when expression has no else branch and must cover every ViewType, so adding an entry
     * does not compile until it gets a branch here.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): BaseViewHolder {
        return when (viewType) {
            ViewType.TICKET -> {
                val actionListener: ChallengesActionListener = this.actionListener;
                val viewProvider: ViewProvider = this.viewProvider;
                return TicketReactionViewHolder(parent, actionListener, viewProvider);
            }

            ViewType.USER -> {
                val actionListener: ChallengesActionListener = this.actionListener;
                return SocialFeedUserViewHolder(parent, actionListener);
            }

            ViewType.INVITE_BANNER -> {
                val actionListener: ChallengesActionListener = this.actionListener;
                return FriendItemViewHolder(parent, actionListener);
            }

            ViewType.HORIZONTAL_SUGGESTIONS -> {
                val actionListener: ChallengesActionListener = this.actionListener;
                return HorizontalFriendListViewHolder(parent, actionListener);
            }

            ViewType.SECTION_TITLE -> {
                val actionListener: ChallengesActionListener = this.actionListener;
                // Arity 1, together with the name and signature, describes
                // onSectionHeaderButtonClick taking one SectionHeaderType. The handler itself
                // navigates only for FriendSectionStyle.
                val functionImpl = SectionHeaderClickFunction(
                    1,
                    actionListener,
                    ChallengesActionListener::class.java,
                    "onSectionHeaderButtonClick",
                    "onSectionHeaderButtonClick(Lcom/norrivia/social/feature/app/common/models/SectionHeaderType;)V",
                    0
                );
                // section.style?.let skips the handler when style is null, so a click on such a
                // header does nothing.
                return ActionItemViewHolder(parent) { section -> section.style?.let(functionImpl) };
            }

            ViewType.QUICK_LINK_SINGLE -> {
                val actionListener: ChallengesActionListener = this.actionListener;
                return QuickLinkSingleViewHolder(parent, actionListener);
            }

            ViewType.QUICK_LINK_DOUBLE -> {
                val actionListener: ChallengesActionListener = this.actionListener;
                return QuickLinkDoubleViewHolder(parent, actionListener);
            }


            ViewType.BET_SWIPE_BANNER -> {
                val actionListener = this.actionListener
                // Index 0 makes the banner button open the bet-swipe screen with the All filter.
                return ActionButtonViewHolder(
                    parent,
                    ChallengeActionFunction(
                        0,

                        actionListener
                    )
                );
            }

            ViewType.CHALLENGE -> {
                val actionListener = this.actionListener
                // Indices 1, 2 and 3 give the join, challenge-details and open-challenges actions.
                // Index 3 runs the user-observing fallback branch, and every holder gets a new
                // ComposeView built from the parent's context.
                return ChallengeComposeHolder(
                    ComposeView(parent.getContext()),
                    ChallengeActionFunction(1, actionListener),
                    ChallengeActionFunction(2, actionListener),
                    ChallengeActionFunction(3, actionListener)
                );
            }
        }
    }
}
