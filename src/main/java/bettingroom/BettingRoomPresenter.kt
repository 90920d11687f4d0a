package bettingroom

import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.navigation.model.OfferRoomPagerArgsData

/**
 * The presenter of a social betting room's offer ([com.norrivia.social.feature.ui.navigation.SocialOfferScreenType]
 * ROOM_SPORT_OFFER / ROOM_COMPETITION_OFFER): the offer shown in the room that [argsData] names
 * (its [OfferRoomPagerArgsData.roomId] filters the room's list).
 */
class BettingRoomPresenter(
    val argsData: OfferRoomPagerArgsData,
) : BasePresenter<Any>()
