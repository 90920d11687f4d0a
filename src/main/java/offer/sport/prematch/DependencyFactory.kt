/*
 * Acts as a zero-argument function so it can be handed to lazy, as SportEventsFragment does, and
 * returns Any? that the caller casts to the type it expects. Each call picks one entry by index:
 * indexes 0 to 28 fetch a fixed class from component's scope, with a parameters factory built from
 * the same component and a fixed number. Any other index, including negatives and 29 upwards, uses
 * getOrNull for ScreenVisitAnalyticsLogger and turns any thrown Throwable into null. The mapping
 * is positional, so inserting or reordering a branch changes what every later index returns to
 * existing callers.
 */
package offer.sport.prematch

import screenvisit.ScreenVisitAnalyticsLogger
import comments.CommentsParametersFactory
import app.chat.bind.CommentsView
import competitions.CompetitionsAdapter
import app.error.serial.ScopeComponent
import feedfilter.FeedFilterAdapter
import friends.FriendsAdapter
import app.social.home.HomeSocialAdapter
import offerdi.OfferParametersFactory
import popular.PopularSuperBetsAdapter
import profile.ProfileAdapter
import profileheader.ProfileHeaderAdapter
import provider.ViewProvider
import reactions.ReactionsAdapter
import roomchat.RoomChatAdapter
import roomdetails.RoomDetailsAdapter
import roominvite.RoomInviteAdapter
import roommembers.RoomMembersAdapter
import rooms.RoomsParametersFactory
import rooms.RoomsPresenter
import roomsearch.RoomSearchAdapter
import app.social.rooms2.RoomsListAdapter
import roomtickets.RoomTicketsAdapter
import app.presentation.SocialRoomTicketsView
import app.selvezo.EllaLixAdapter
import socialcommon.SocialItemMapper
import jp.SocialFeedContract
import sport.offer.presenter.SportPageView
import app.ticket.details.TicketDetailsAdapter
import social.rooms.TicketsAdapter
import tournaments.TournamentsAdapter

// Resolves a dependency from the component's scope, selected by index.
internal class DependencyFactory(
    val component: ScopeComponent,
    val index: Int,
) : () -> Any? {

    /**
     * Resolution happens on each invoke call, not at construction, and when wrapped in lazy it
     * runs once, on first access of the delegated property.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Index 0 yields PopularSuperBetsAdapter, which SportEventsFragment casts its
            // popularAdapter to, so a different class here would fail that cast at runtime.
            0 -> component.getScope().get(OfferParametersFactory(component, 17), PopularSuperBetsAdapter::class, null)
            1 -> component.getScope().get(OfferParametersFactory(component, 19), ViewProvider::class, null)
            2 -> component.getScope().get(OfferParametersFactory(component, 21), SportPageView::class, null)
            3 -> component.getScope().get(OfferParametersFactory(component, 23), CompetitionsAdapter::class, null)
            4 -> component.getScope().get(OfferParametersFactory(component, 25), TournamentsAdapter::class, null)
            // SocialItemMapper is requested at indexes 5, 7 and 11, each time with a different
            // parameters factory or number, so those indexes are not interchangeable.
            5 -> component.getScope().get(OfferParametersFactory(component, 27), SocialItemMapper::class, null)
            // Indexes 6 to 16 build their parameters with CommentsParametersFactory, and its
            // numbers are not consecutive, for example 8 at index 10 then 12 at index 11.
            6 -> component.getScope().get(CommentsParametersFactory(component, 0), CommentsView::class, null)
            7 -> component.getScope().get(CommentsParametersFactory(component, 2), SocialItemMapper::class, null)
            8 -> component.getScope().get(CommentsParametersFactory(component, 4), ReactionsAdapter::class, null)
            9 -> component.getScope().get(CommentsParametersFactory(component, 6), EllaLixAdapter::class, null)
            10 -> component.getScope().get(CommentsParametersFactory(component, 8), FeedFilterAdapter::class, null)
            11 -> component.getScope().get(CommentsParametersFactory(component, 12), SocialItemMapper::class, null)
            12 -> component.getScope().get(CommentsParametersFactory(component, 15), FriendsAdapter::class, null)
            13 -> component.getScope().get(CommentsParametersFactory(component, 17), SocialFeedContract::class, null)
            14 -> component.getScope().get(CommentsParametersFactory(component, 19), HomeSocialAdapter::class, null)
            15 -> component.getScope().get(CommentsParametersFactory(component, 27), ProfileAdapter::class, null)
            16 -> component.getScope().get(CommentsParametersFactory(component, 29), ProfileHeaderAdapter::class, null)
            // Indexes 17 to 28 and the fallback use RoomsParametersFactory, and
            // ProfileHeaderAdapter at index 18 is also reached at index 16 through
            // CommentsParametersFactory.
            17 -> component.getScope().get(RoomsParametersFactory(component, 1), RoomsPresenter::class, null)
            18 -> component.getScope().get(RoomsParametersFactory(component, 3), ProfileHeaderAdapter::class, null)
            19 -> component.getScope().get(RoomsParametersFactory(component, 5), RoomDetailsAdapter::class, null)
            20 -> component.getScope().get(RoomsParametersFactory(component, 7), RoomChatAdapter::class, null)
            21 -> component.getScope().get(RoomsParametersFactory(component, 9), RoomMembersAdapter::class, null)
            22 -> component.getScope().get(RoomsParametersFactory(component, 11), RoomInviteAdapter::class, null)
            23 -> component.getScope().get(RoomsParametersFactory(component, 13), RoomSearchAdapter::class, null)
            24 -> component.getScope().get(RoomsParametersFactory(component, 15), RoomsListAdapter::class, null)
            25 -> component.getScope().get(RoomsParametersFactory(component, 17), RoomTicketsAdapter::class, null)
            26 -> component.getScope().get(RoomsParametersFactory(component, 19), SocialRoomTicketsView::class, null)
            27 -> component.getScope().get(RoomsParametersFactory(component, 21), TicketsAdapter::class, null)
            28 -> component.getScope().get(RoomsParametersFactory(component, 23), TicketDetailsAdapter::class, null)
            else -> {
                // Only this fallback tolerates a failing lookup, because any exception thrown by
                // the get calls above is not caught here and reaches the caller.
                try {
                    component.getScope().getOrNull(RoomsParametersFactory(component, 29), ScreenVisitAnalyticsLogger::class, null)
                } catch (exception: Throwable) {
                    // Catching Throwable also swallows Errors, so this branch never throws and its
                    // caller must be ready for null.
                    null
                }
            }
        }
    }
}
