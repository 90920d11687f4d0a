/*
 * Implements one callback class shared by many screens: each instance's kind picks a branch in
 * invoke. That branch casts the argument and the captured target to the types it expects, then
 * either returns a Boolean match or performs a UI or presenter action. Kinds with the same shape
 * delegate to helper methods, which switch on kind again to pick the concrete target type. A kind
 * paired with the wrong argument or target type fails with a ClassCastException at the cast.
 */
package app.translations

import android.graphics.Bitmap
import android.view.View
import melbetor.BackgroundImageStyle
import melbetor.MelbeTorPresenter
import challenges.ChallengesPresenter
import app.challenge.ui.ChallengeUiAction
import com.norrivia.social.data.Chat
import chatroom.ChatRoom
import coil.Coil
import coil.request.ImageRequest
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.social.data.User
import com.norrivia.social.feature.app.inbox.communities.InboxCommunitiesPresenter
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import app.chat.bind.CommentsPresenter
import app.chat.bind.CommentsView
import communitiesui.CommunitiesUiAction
import databinding.BetSwipeBinding
import databinding.FilterListBinding
import events.NavigationEvent
import events.SnackbarEvent
import feed.FeedFragment
import feedfilter.FeedItemFilter
import belritor.FeedItem
import filterlist.FilterListFragment
import friends.FriendsPresenter
import friends.FriendsUiAction
import home.HomePresenter
import imageloading.ImageOptions
import imageloading.applyImageOptions
import invites.InviteCardAction
import invites.InviteCardClick
import invites.InviteCardUiState
import invites.InviteCardView
import invites.InviteToggle
import kotlin.jvm.internal.Lambda
import localization.Translation
import mapping.ActionMapper
import members.MemberUiState
import onboarding.OnboardingActionEvent
import onboarding.OnboardingContinue
import onboarding.OnboardingDismiss
import onboarding.OnboardingItemClick
import onboarding.OnboardingUiAction
import onboarding.OnboardingUserItem
import onboarding.OpenUrl
import onboardingscreen.OnboardingFragment
import onboardingscreen.OnboardingPresenter
import profile.ProfilePresenter
import profile.ProfileView
import remotevideo.RemoteVideoStream
import rewards.RefreshJob
import rewards.RewardsPresenter
import session.SessionState
import settings.SettingsPresenter
import snackbar.SnackbarUiState
import streamdetails.StreamDetails
import streaming.StreamItem
import strings.TextAction
import suggestions.SuggestionItem
import suggestions.SuggestionsState
import ticketfeed.TicketFeedAdapter
import com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState
import userlist.UserListFragment
import userlist.UserListPresenter
import userlistactions.OpenUserProfile
import videocall.VideoStreamState
import app.util.AppUtils

/**
 * One-argument callback whose behaviour is chosen by [kind]; [target] is the captured object.
 */
internal class DispatchingCallback(
    private val kind: Int,
    private val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 0–5, 8 and 10 return a Boolean and serve as predicates, and every other kind returns
     * Unit. Any kind outside 0–28 falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Matches translations by domain only, so two entries with the same domain but different
        // content count as equal.
        0 -> (p1 as Translation).domain == (target as Translation).domain
        1 -> (p1 as StreamItem).stream.id == (target as StreamDetails).streamId
        2 -> (p1 as ChatRoom).id == (target as ChatRoom).id
        3 -> (p1 as Chat).id == (target as Chat).id
        // Kinds 4 and 5 compare the same ids with the argument and target roles swapped.
        4 -> (p1 as VideoStreamState).stream.id == (target as RemoteVideoStream).id
        5 -> (p1 as RemoteVideoStream).id == (target as VideoStreamState).stream.id
        6 -> showBackground(p1 as Bitmap)
        7 -> {
            (target as MelbeTorPresenter).onItemSelected((p1 as SuggestionItem).value)
            Unit
        }
        // True for every user except the current one, so it filters the current user out of a
        // list.
        8 -> (p1 as User).userId != (target as SuggestionsState).currentUserId
        9 -> {
            (target as TicketFeedAdapter).actions.onTicketClick.invoke(p1 as SocialTicketUiState)
            Unit
        }
        // Negated so that true means the item stays visible.
        10 -> !(target as FeedItemFilter).isHidden(p1 as FeedItem)
        11 -> {
            (target as FriendsPresenter).onUiAction(p1 as FriendsUiAction)
            Unit
        }
        12 -> handleViewClick(p1 as View)
        13 -> {
            // The cast only asserts that the callback receives Unit; the value itself is unused.
            p1 as Unit
            val presenter = target as RewardsPresenter
            presenter.launchJob(RefreshJob(presenter, null))
            Unit
        }
        // Resolves to the String overload below, not to this method, because the argument is cast
        // to String first.
        14 -> invoke(p1 as String)
        15 -> {
            (target as InboxCommunitiesPresenter).onUiAction(p1 as CommunitiesUiAction)
            Unit
        }
        16 -> invoke(p1 as String)
        17 -> {
            (target as UserListPresenter).handleEvent(ActionMapper.map(p1 as TextAction))
            Unit
        }
        18 -> {
            (target as ChallengesPresenter).onUiAction(p1 as ChallengeUiAction)
            Unit
        }
        19 -> bindUserImage(p1 as SocialUserImageView)
        20 -> {
            val action = p1 as InviteCardAction
            // InviteCardClick is compared by equality. Any action that is neither it nor an
            // InviteToggle is ignored.
            if (action == InviteCardClick) {
                (target as InviteCardView).onClick.invoke()
            } else if (action is InviteToggle) {
                if (action.isChecked) {
                    (target as InviteCardView).onChecked.invoke()
                } else (target as InviteCardView).onUnchecked.invoke()
            }
            Unit
        }

        21 -> bindUserImage(p1 as SocialUserImageView)
        22 -> {
            // Sends a snackbar event only on true, built from the store's snackbar value at that
            // moment.
            if (p1 as Boolean) {
                val presenter = target as SettingsPresenter
                presenter.sendEvent(
                    SnackbarEvent(
                        presenter.store.snackbar.value as SnackbarUiState
                    )
                )
            }
            Unit
        }

        23 -> {
            // Notifies the presenter only when the session holds a user with a non-null id;
            // sessions without a user are ignored.
            if ((p1 as SessionState).user?.userId != null) {
                (target as HomePresenter).onUserAvailable()
            }
            Unit
        }

        24 -> invoke(p1 as Throwable)
        25 -> handleOnboardingAction(p1 as OnboardingUiAction)
        26 -> bindUserImage(p1 as SocialUserImageView)
        27 -> handleOnboardingAction(p1 as OnboardingUiAction)
        28 -> invoke(p1 as Throwable)
        else -> handleViewClick(p1 as View)

    }

    private fun showBackground(bitmap: Bitmap) {
        val binding = target as BetSwipeBinding
        val background = binding.background
        // Loads the bitmap through Coil into the background view. The request is configured with
        // BackgroundImageStyle applied to fresh ImageOptions before it is built.
        val imageLoader = Coil.imageLoader(background.context)
        val builder = ImageRequest.Builder(background.context)
            .data(bitmap)
            .target(background)
        val context = background.context
        val options = ImageOptions()
        BackgroundImageStyle.invoke(options)
        applyImageOptions(builder, context, options)
        // enqueue is asynchronous, so the close button and list below are shown before the image
        // has finished loading.
        imageLoader.enqueue(builder.build())
        AppUtils.showView(binding.closeButton)
        AppUtils.showView(binding.recyclerView)
    }

    fun handleViewClick(view: View) {
        when (kind) {
            12 -> (target as FeedFragment).onViewClicked()
            else -> {
                val fragment = target as FilterListFragment
                // Does nothing when the fragment has no binding.
                val binding = fragment.binding as FilterListBinding?
                if (binding != null) {
                    binding.filterRecyclerView?.setFilterVisible(true)
                }
            }
        }
    }

    fun bindUserImage(view: SocialUserImageView) {
        when (kind) {
            // Kind 19 binds from an invite card, 21 from a member, and 26 (or any other kind) from
            // an onboarding user item.
            19 -> view.bind((target as InviteCardUiState).userImage)
            21 -> view.bind((target as MemberUiState).userImage)
            else -> view.bind((target as OnboardingUserItem).userImage)
        }
    }

    fun invoke(str: String) {
        when (kind) {
            // Kind 14 opens the survey dialog with the string as its argument. Kind 16 and any
            // other kind open the user profile with that string.
            14 -> (target as InboxCommunitiesPresenter).sendEvent(
                NavigationEvent(
                    SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(str)
                )
            )
            else -> ((target as UserListFragment).presenter() as UserListPresenter).onUiAction(
                OpenUserProfile(str)
            )
        }
    }

    fun invoke(th: Throwable) {
        when (kind) {
            24 -> {
                // Falls back to the localized generic error label when the message is null, empty
                // or blank; for example, a message of "  " shows the generic text.
                val presenter = target as CommentsPresenter
                val view = presenter.view as CommentsView
                val stringProvider = presenter.stringProvider
                view.showSnackbarMessage(
                    SnackbarUiState(
                        message = th.message.takeUnless { it.isNullOrBlank() }
                            ?: stringProvider.get("label_generic_error")
                    )
                )
            }
            else -> {
                // Kind 28: any error replaces the profile with the mapper's error empty state,
                // ignoring the throwable's details.
                val presenter = target as ProfilePresenter
                (presenter.view as ProfileView).showEmptyScreen(
                    presenter.emptyStateMapper.errorState()
                )
            }
        }
    }

    fun handleOnboardingAction(action: OnboardingUiAction) {
        when (kind) {
            25 -> {
                // Kind 25: URLs are opened through the BROWSER screen type directly, and every
                // other action is wrapped and forwarded to the presenter.
                if (action is OpenUrl) {
                    (target as OnboardingFragment).navigateTo(
                        CoreUiScreenType.BROWSER,
                        action.url
                    )
                } else {
                    ((target as OnboardingFragment).presenter() as OnboardingPresenter).onUiAction(
                        OnboardingActionEvent(action)
                    )
                }
            }
            else -> {
                val view = target as DaltaVexView
                // Kind 27 forwards to the view's nullable listener, so nothing happens while no
                // listener is set. Continue goes through onContinue instead, and unmatched action
                // types are dropped.
                when {
                    action is OnboardingItemClick -> {
                        view.listener?.onItemClick(action.id, action.type, action.data)
                    }
                    action == OnboardingDismiss -> {
                        view.listener?.onDismiss()
                    }
                    action is OpenUrl -> {
                        view.listener?.onOpenUrl(action.url)
                    }
                    action is OnboardingContinue -> {
                        view.onContinue?.invoke()
                    }
                }
            }
        }
    }
}
