/*
 * Maps stats sports for SportChannelsRepository, which uses type 1 inside its fetch chain and type
 * 0 as the function handed to V_2. Type 0 builds one NotificationSportChannels per stats sport
 * that Sport.fromId recognises, taking name and icon from the sport info provider and the order
 * from Sport. Each API notification type is matched to a NotificationChannel by prefix and given a
 * drawable by its icon name. Every other type, such as 1, ignores its list and returns the owner's
 * subject.
 */
package app.jalvedor

import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.notifications.model.NotificationChannelState
import com.norrivia.notifications.model.NotificationSportChannels
import com.norrivia.sport.model.Sport
import com.norrivia.stats.data.model.StatsSport
import io.reactivex.rxjava3.functions.Function

class StatsSportChannelsMapper(
    val owner: SportChannelsRepository,
    val type: Int
) : Function<Any, Any> {
    /**
     * The input is cast without checks, so type 0 needs a List of StatsSport.
     */
    override fun apply(o: Any): Any {
        // The else branch only checks that the input is a List, then hands back owner.subject, so
        // the repository's flatMap switches from the fetched list to the subject's stream.
        return when (this.type) {
            // Sports whose id Sport.fromId does not know are dropped, so the output can be shorter
            // than the input list.
            0 -> (o as List<StatsSport>).mapNotNull { statsSport ->
                Sport.fromId(statsSport.sportId)?.let { sport ->
                    val mapper = owner.mapper
                    // sportInfo supplies the shown sport name and icon; the channel icons below
                    // are chosen separately per notification type, and icNotificationHalftime and
                    // icNotificationHalftimeSoccer resolve to the same drawable.
                    val sportInfo = mapper.sportInfoProvider.getSportInfo(sport)
                    // The list keeps the input order; sportOrder is only stored here and is not
                    // used for sorting.
                    NotificationSportChannels(
                        sportId = statsSport.sportId,
                        name = sportInfo.name,
                        icon = sportInfo.icon,
                        sportOrder = sport.sportOrder,
                        channels = statsSport.notificationTypes.mapNotNull { apiType ->
                            NotificationChannel.entries.firstOrNull { it.prefix == apiType.prefix }
                                ?.let { notificationChannel ->
                                    // Icon names from the stats API map to drawables; unknown or missing ones use the theme's default icon
                                    val icon = when (apiType.icon) {
                                        "icNotificationBeginning" -> 2131232284
                                        "icNotificationMissedPenalty" -> 2131232205
                                        "icNotificationRedCard" -> 2131232144
                                        "icNotificationSocial" -> 2131232028
                                        "icNotificationHalftime" -> 2131232158
                                        "icSportWaterpolo" -> 2131232554
                                        "icNotificationPeriodEndGeneric" -> 2131232143
                                        "icSportVolleyball" -> 2131232552
                                        "icNotificationEnd" -> 2131231982
                                        "icSportGolf" -> 2131232509
                                        "icSportMoto" -> 2131232518
                                        "icSportBeachVolleyball" -> 2131232553
                                        "icNotificationPenaltyShootout" -> 2131232224
                                        "icHighlight" -> 2131232211
                                        "icNotificationThird" -> 2131232276
                                        "icNotificationHalftimeSoccer" -> 2131232158
                                        "icSportFutsal" -> 2131232503
                                        "icSportHockey" -> 2131232511
                                        "icSportBaseball" -> 2131232479
                                        "icSportSoccer" -> 2131232538
                                        "icNotificationTennisTieBreak" -> 2131232278
                                        "icSportTennis" -> 2131232548
                                        "icSportBeachSoccer" -> 2131232483
                                        "icSportAmericanFootball" -> 2131232469
                                        "icSportAfl" -> 2131232468
                                        "icSportBox" -> 2131232486
                                        "icSportBadminton" -> 2131232477
                                        "icSportCurling" -> 2131232492
                                        "icSportBandy" -> 2131232478
                                        "icSportDarts" -> 2131232494
                                        "icSportRugby" -> 2131232534
                                        "icSportBasketball" -> 2131232480
                                        "icSportFloorball" -> 2131232500
                                        "icNotificationAdvantageTakeover" -> 2131231610
                                        "icSportFieldHockey" -> 2131232498
                                        "icNotificationYellowCard" -> 2131232145
                                        "icNotificationTennisSet" -> 2131232216
                                        "icNotificationQuarter" -> 2131232209
                                        "icSportSnooker" -> 2131232537
                                        "icSportHandball" -> 2131232510
                                        "icNotificationReminder" -> 2131232809
                                        "icNotificationLineup" -> 2131232030
                                        else -> mapper.resourceResolver.resolveAttribute(2130969752)
                                    }
                                    // Notification types whose prefix matches no
                                    // NotificationChannel entry were already dropped above; when
                                    // several entries share a prefix, firstOrNull picks the
                                    // earliest declared one. The enabled state is copied unchanged
                                    // from the API type.
                                    NotificationChannelState(
                                        type = notificationChannel,
                                        icon = icon,
                                        state = apiType.isEnabled
                                    )
                                }
                        }
                    )
                }
            }

            else -> (o as List<*>).let { owner.subject }
        }
    }
}
