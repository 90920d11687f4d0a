/*
 * One Function0 type serves many screens: the integer type picks how target is cast and what
 * invoke returns. Returns include UI state built from a mapper's localized strings, parameters
 * read from fragment arguments, callback pairs, a page index or count, and Unit for side-effect
 * actions. The helpers switch on the same type, so each one is only meaningful for the types that
 * route to it. Their else branches take every other value, so a target of the wrong class fails
 * with ClassCastException.
 */
package app.social.ticket

import actioncontrollers.ActionController
import actionhandlers.ActionHandler
import analysisdata.AnalysisTicket
import android.os.Parcelable
import android.text.Spannable
import attachticket.AttachTicketMapper
import attachticketui.AttachTicketUnavailableUiState
import buttons.ButtonUiState
import callbackactions.HandlerAction
import callbackhandlers.HandlerCallback
import callbacks.CallbackPair
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.Room
import com.norrivia.social.feature.app.inbox.pager.model.SocialInboxTabType
import com.norrivia.social.feature.app.widget.model.SocialFloatingBubbleUiState
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialDravaNiaArgsData
import commentinput.CommentInputMapper
import comments.CommentsFragment
import competitionroom.CompetitionRoomMapper
import competitionroom.CompetitionRoomUiState
import explore.ExplorePresenter
import exploretab.ExploreTabMapper
import exploretabui.ExploreTabUiState
import feedsection.FeedSectionMapper
import floatingbubble.FloatingBubbleMapper
import inboxtabs.InboxTabsMapper
import inboxtabsui.InboxTabUiState
import leaderboarddetails.LeaderboardDetailsFragment
import leaderboardjoin.LeaderboardJoinAction
import leaderboardjoin.LeaderboardJoinMapper
import leagues.LeaguesFragment
import leaguesempty.LeaguesEmptyMapper
import pager.PagerContentState
import parameters.parametersOf
import profileedit.ProfileEditMapper
import profileeditscreen.ProfileEditPresenter
import roomargs.RoomArgsHolder
import roomdetails.RoomDetailsFragment
import roommembers.RoomMembersFragment
import roomscreen.RoomFragment
import roomscreen.RoomPresenter
import session.ActiveSessionStatus
import snackbar.SnackbarUiState
import socialevents.SocialEventBus
import socialhome.SocialHomeInteractor
import socialhomeui.SocialHomeUiState
import textcleaning.TicketFormatterHelper
import ticketanalysis.TicketAnalysisMapper
import ticketinfo.analyses.ui.TicketInfoWriteAnalysisUiState
import ticketlist.TicketListAction
import ticketlist.TicketListViewModel
import ticketlistui.TicketListUiState
import uilist.StringListHolder
import videoonboarding.VideoOnboardingMapper

class SocialTicketFunction0(
    val type: Int,
    val target: Any?,
) : Function0<Any?> {

    /**
     * Type 21 wraps an ActionHandler with codes 3 and 4. Every other type, which in practice means
     * 22, wraps an ActionController with codes 5 and 6.
     */
    fun callbackPair(): CallbackPair {
        return when (type) {
            21 -> {
                val handler = target as ActionHandler
                CallbackPair(HandlerCallback(3, handler), HandlerAction(4, handler))
            }
            else -> {
                val controller = target as ActionController
                CallbackPair(HandlerCallback(5, controller), HandlerAction(6, controller))
            }
        }
    }

    /**
     * Each branch that reads "args_data" throws IllegalStateException with "Fragment args
     * missing." when the arguments bundle or that key is absent. Types 27 and any unlisted value
     * fall to the CommentsFragment branch.
     */
    fun argsParameters() =
        when (type) {
            12 -> {
                val argsData = checkNotNull(
                    (target as LeaderboardDetailsFragment).arguments?.getParcelable<Parcelable>("args_data")
                ) { "Fragment args missing." }
                parametersOf(argsData)
            }
            13 -> {
                val argsData = checkNotNull(
                    (target as LeaguesFragment).arguments?.getParcelable<Parcelable>("args_data")
                ) { "Fragment args missing." }
                parametersOf(argsData)
            }
            23 -> {
                val fragment = target as RoomDetailsFragment
                val argsData = checkNotNull(
                    fragment.arguments?.getParcelable<Parcelable>("args_data")
                ) { "Fragment args missing." }
                // The details screen gets two parameters, its parcelled args followed by a value
                // derived from the fragment itself.
                parametersOf(argsData, T_2.i2(fragment))
            }
            // The members screen takes no bundle args, only the fragment-derived value.
            24 -> parametersOf(T_2.i2(target as RoomMembersFragment))
            else -> {
                val argsData = checkNotNull(
                    (target as CommentsFragment).arguments?.getParcelable<Parcelable>("args_data")
                ) { "Fragment args missing." }
                parametersOf(argsData)
            }
        }

    /**
     * Reached from invoke for types 0, 4 and 28. Type 28 lands in the else branch and needs a
     * VideoOnboardingMapper target.
     */
    fun spannableText(): Spannable {
        return when (type) {
            0 -> (target as TicketFormatter).localizationManager.getSpannable("live_indicator")
            4 -> (target as ProfileEditMapper).getSpannable("social.profile_edit.user_tag_error_name_taken")
            else -> (target as VideoOnboardingMapper).getSpannable("social.video.onboarding_overlay.title")
        }
    }

    /**
     * Type 10 gives the upper-cased "see_all" label. Type 16 falls to the else branch and reads
     * the attach-ticket-unavailable string from a CommentInputMapper.
     */
    fun labelText(): String {
        return when (type) {
            10 -> (target as FeedSectionMapper).getString("see_all").uppercase()
            else -> (target as CommentInputMapper).getString("label_social_comment_attach_ticket_unavailable")
        }
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> spannableText()
            2 -> {
                val mapper = target as TicketAnalysisMapper
                val title = mapper.getString("social.analysis.ticket.share_thoughts")
                val buttonText = mapper.getString("social.analysis.ticket.write_cta")
                TicketInfoWriteAnalysisUiState(title, ButtonUiState(buttonText))
            }
            // Types 3 and 17 are run for their side effects, and invoke yields Unit.
            3 -> {
                performAction()
                Unit
            }
            4 -> spannableText()
            5 -> {
                val viewModel = target as TicketListViewModel
                // The list state takes the current ticket snapshot, a click reference and three
                // actions bound to the view model with codes 2, 1 and 0.
                TicketListUiState(
                    viewModel.ticketsState.value,
                    viewModel::onTicketClicked,
                    TicketListAction(2, viewModel),
                    TicketListAction(1, viewModel),
                    TicketListAction(0, viewModel),
                    false,
                )
            }
            6 -> SocialFloatingBubbleUiState(
                (target as FloatingBubbleMapper).getSpannable("label_social_feed_new_content")
            )
            // Returns the stored pager index rather than a UI model.
            7 -> (target as ExplorePresenter).explorePreferences.lastExplorePagerIndex
            8 -> ExploreTabUiState((target as ExploreTabMapper).getSpannable("social.feed.tab_explore.title"))
            9 -> InboxTabUiState(
                (target as InboxTabsMapper).getString("social.chat.inbox.communities"),
                SocialInboxTabType.COMMUNITIES,
                SocialScreenType.COMMUNITIES,
                null,
            )
            10 -> labelText()
            // Home is treated as logged in only when the session status is an ActiveSessionStatus
            // instance.
            11 -> SocialHomeUiState((target as SocialHomeInteractor).session.status is ActiveSessionStatus)
            12 -> argsParameters()
            13 -> argsParameters()
            14 -> {
                val mapper = target as LeaderboardJoinMapper
                val text = mapper.localizationManager.getSpannable("social.leaderboard.status.joined.message_confirm.text")
                val action = mapper.localizationManager.getSpannable("social.leaderboard.status.joined.message_confirm.action")
                SnackbarUiState(5000, text, action, LeaderboardJoinAction, null, 74)
            }
            15 -> ButtonUiState(
                (target as LeaguesEmptyMapper).getString("social.leaderboard.leagues_no_round.action.primary")
            )
            16 -> labelText()
            17 -> {
                performAction()
                Unit
            }
            18 -> (target as RoomArgsHolder).args
            19 -> {
                val mapper = target as CompetitionRoomMapper
                val id = mapper.room.id
                val room = mapper.room
                val roomType = room.type
                val roomName = T_2.S1(room)
                // A room lacking sport mappings, competition or stats still builds, passing an
                // empty stats string.
                val stats = room.sportMappings?.competition?.stats ?: ""
                CompetitionRoomUiState(id, roomType, roomName, SocialDravaNiaArgsData(stats))
            }
            20 -> {
                // Returns null when the room has no tournaments. Tournaments whose axilis is null
                // are dropped rather than mapped.
                val tournaments = (target as Room).sportMappings?.tournaments
                tournaments?.let { items ->
                    items.mapNotNull { tournament -> tournament.axilis?.let { axilis -> T_2.K1(axilis) } }.toMutableList()
                }
            }
            21 -> callbackPair()
            22 -> callbackPair()
            23 -> argsParameters()
            24 -> argsParameters()
            25 -> (target as PagerContentState).pages.size
            26 -> AttachTicketUnavailableUiState(
                (target as AttachTicketMapper).getString("label_social_comment_attach_ticket_unavailable")
            )
            27 -> argsParameters()
            28 -> spannableText()
            else -> {
                // Types 1 and any unlisted value split the ticket's selection names on ';', trim
                // and clean each part, and drop blank results. For example, "A; ;B" yields only
                // the entries for A and B, and a null name string gives an empty list.
                val names = (target as AnalysisTicket).selectionNames
                    ?.split(';')
                    ?.map { TicketFormatterHelper.clean(it.trim()) }
                    ?.filter { !it.isBlank() }
                StringListHolder(names ?: emptyList())
            }
        }
    }

    /**
     * Type 3 finishes a profile save. It records the success event, flags the presenter as saved,
     * clears the loading state, and then leaves the screen.
     */
    fun performAction() {
        when (type) {
            3 -> {
                val presenter = target as ProfileEditPresenter
                presenter.analyticsManager.trackEvent(null, "Social_Edit_Profile_Success")
                presenter.isProfileSaved = true
                presenter.view.setLoading(false)
                presenter.view.navigateBack()
            }
            else -> {
                // fails when the presenter has no view attached
                ((target as RoomFragment).presenter.value as RoomPresenter).view as RoomFragment
                // Emits true on the shared event bus only after the view cast above has succeeded.
                SocialEventBus.subject.onNext(true)
            }
        }
    }
}
