/*
 * Bundles many small reactive-stream transforms into one class whose integer kind picks the
 * behaviour in each of its three entry points. The single-argument apply turns API, user and
 * config models into UI or domain values, the two-argument apply pairs two inputs, and accept
 * sends unopened inbox messages to the push service. The helpers mapJalveDor, mapItems and
 * mapSocialUser switch on kind again, so they give their intended result only when reached from
 * the matching apply branch. The companion holds preset instances, and several kinds are reused
 * across entry points, so what an instance does depends on which method the stream calls.
 */
package app.jalvedor

import android.text.TextUtils
import androidx.constraintlayout.core.widgets.analyzer.f_2
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.DravaNia
import com.ixvavan.UserFeatures
import com.norrivia.casino.provider.model.ExternalIdResponse
import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.notifications.model.NotificationChannelState
import com.norrivia.notifications.model.NotificationItemMatch
import com.norrivia.notifications.model.NotificationSettings
import com.norrivia.offer.data.remote.model.ApiDailySpecial
import com.norrivia.offer.data.remote.model.ApiSpecialDetails
import com.norrivia.social.data.ChatUnreadCounters
import com.norrivia.social.data.NotificationsCount
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.stats.config.StatsFeatureFlags.ZalsaZoFeatureFlagType
import com.norrivia.stats.feature.model.DravaNiaUiSpecials
import favoritemodel.CompetitionItem
import competition.util.competitionKey
import uistate.ContentState
import content.DetailsState
import ie.imobile.extremepush.api.model.InboxMessageListItem
import items.Item
import java.util.concurrent.BlockingQueue
import offerconfig.OfferFeatureConfig
import offer.daily.TournamentSelection
import offer.model.BetSlipItemModel
import offer.model.MatchIds
import offer.model.ReferAFriendDetails
import odds.state.SelectedSelection
import push.PushManager
import push.request.MessageRequest
import reactive.Combiner
import reactive.Mapper
import reactive.Receiver
import app.referafriend.ReferAFriendViewModelWrapper
import social.config.SocialFeatureFlags
import social.model.ExternalLinkData
import social.model.PlatformUserItem
import social.model.SocialCounters
import social.user.SocialUserWrapper
import specials.CompetitionSpecialsWrapper
import specials.model.CompetitionSpecials
import app.user.model.SuperBetUser as UserState
import util.ValueTriple
import result.DataResult
import wrapper.ErrorWrapper
import result.FavoriteToggleData
import wrapper.Wrapper
import wrapper.util.toDataResult

/**
 * Each instance performs a single mapping, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ModelMapper(@JvmField val kind: Int) : Mapper<Any, Any>, Combiner<Any, Any, Any>, Receiver<Any> {

    /**
     * Kind 20 builds a PlatformUserItem only when both the platform user and its id are present.
     * The platform username falls back to an empty string, while a blank user username becomes
     * null. Every other kind (26 from apply) builds ExternalLinkData from the user, with an empty
     * image URL as fallback. Either way the result is a Wrapper that holds null when the needed
     * user is missing, never a null Wrapper.
     */
    fun mapSocialUser(socialUserWrapper: SocialUserWrapper): Wrapper = when (kind) {
        20 -> {
            val platformUser = socialUserWrapper.platformUser
            val id = platformUser?.id
            val item = if (platformUser != null && id != null) {
                val user = socialUserWrapper.user
                PlatformUserItem(
                    id,
                    platformUser.username ?: "",
                    user?.username?.takeIf { it.isNotBlank() },
                    user?.imageUrl,
                )
            } else {
                null
            }
            item?.let { Wrapper(it) } ?: Wrapper(null)
        }
        else -> {
            val item = socialUserWrapper.user?.let { user ->
                ExternalLinkData(user.username, user.imageUrl ?: "")
            }
            item?.let { Wrapper(it) } ?: Wrapper(null)
        }
    }

    /**
     * Kind 0 discards the value. Every other kind expects a DataResult whose data is a list of
     * inbox messages, and does nothing when that data is null.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {}
            else -> {
                val items = (value as DataResult<*>).data as List<InboxMessageListItem>?
                // Reports every unopened inbox message to the push service
                items?.filter { !it.isOpened }?.forEach { item ->
                    val pushManager = PushManager.instance
                    // While no PushManager instance exists the message is skipped; the instance is
                    // read again for each message.
                    if (pushManager != null) {
                        val message = item.message
                        val requestQueue = f_2.h()
                        val context = pushManager.contextReference.get()
                        // TextUtils.equals accepts null, so a message with no type gives false
                        // here instead of throwing.
                        val isInbox = TextUtils.equals(message.type, "inbox")
                        (requestQueue.e as BlockingQueue<Any?>)
                            .offer(MessageRequest(context, message.id, null, 0, 0, 1, isInbox))
                        requestQueue.o()
                    }
                }
            }
        }
    }

    /**
     * Casts are unchecked against generics, so a wrong input type throws ClassCastException at the
     * cast or later when elements are read. Kinds 0 to 2 all go to mapJalveDor, which switches on
     * kind again. Kind 29, and any kind not listed, reaches the final branch, which reports
     * whether the user's features contain RAF-PAID.
     */
    override fun apply(value: Any): Any = when (kind) {
        0 -> mapJalveDor(value as JalveDor)
        1 -> mapJalveDor(value as JalveDor)
        2 -> mapJalveDor(value as JalveDor)
        // A user without details gives an ExternalIdResponse holding null.
        3 -> ExternalIdResponse((value as UserState).userDetails?.externalId)
        4 -> {
            // Expects the pair that the two-argument apply builds for kind 0.
            val (specialsWrapper, dravaNia) =
                value as Pair<CompetitionSpecialsWrapper, List<DravaNia>>
            // Updates the shared DravaNiaUiSpecials entries in place and returns Unit.
            // Competitions without a matching entry are skipped.
            for (details in dravaNia) {
                val specials = DravaNiaUiSpecials.fromCompetitionId(details.competition?.id)
                if (specials != null) {
                    // Mappings whose axilis or betradar id is null are dropped, so these lists can
                    // be shorter than tournamentsMappings.
                    specials.axilisTournamentIds = details.tournamentsMappings.mapNotNull { mapping ->
                        mapping.axilis?.let { T_2.K1(it).toInt() }
                    }
                    specials.betRadarTournamentIds = details.tournamentsMappings.mapNotNull { mapping ->
                        mapping.betradar?.let { T_2.K1(it).toInt() }
                    }
                }
                if (specials == null) {
                    continue
                }
                // The header map is read on every pass and keyed by Long. A competition with no id
                // looks up 0L, and an id absent from the map gives false.
                val headerVisibility = specialsWrapper.config.displayHeaderByCompetition()
                specials.shouldDisplayHeader =
                    headerVisibility[details.competition?.id?.toLong() ?: 0L] ?: false
            }
            Unit
        }
        5 -> {
            val counts = value as ValueTriple<Int, Int?, Int?>
            // Passes the third count before the second; a null second or third throws
            // NullPointerException. Example: (4, 2, 7) gives SocialCounters(4, 7, 2).
            SocialCounters(counts.first, counts.third!!, counts.second!!)
        }
        6 -> {
            val counts = value as ValueTriple<Int, Int?, Int?>
            // Sum of all three counts, so (4, 2, 7) gives 13; a null second or third throws as in
            // kind 5.
            counts.second!! + counts.first + counts.third!!
        }
        7 -> (value as NotificationsCount).count
        8 -> (value as ChatUnreadCounters).numberOfUnreadChats
        9 -> (value as SocialUserWrapper).user != null
        10 -> {
            val flags = value as SocialFeatureFlags
            // Seven channels are always present and enabled; private chat is added as an eighth
            // only when the flag is on.
            val states = mutableListOf(
                NotificationChannelState(NotificationChannel.SOCIAL_FOLLOW, 2131232036, true),
                NotificationChannelState(NotificationChannel.SOCIAL_FOLLOW_REQUEST, 2131232037, true),
                NotificationChannelState(NotificationChannel.SOCIAL_FOLLOW_REQUEST_APPROVED, 2131232037, true),
                NotificationChannelState(NotificationChannel.SOCIAL_COMMENT_MY_TICKET, 2131232285, true),
                NotificationChannelState(NotificationChannel.SOCIAL_REACTION_MY_TICKET, 2131232285, true),
                NotificationChannelState(NotificationChannel.SOCIAL_COMMENT_REPLY, 2131231603, true),
                NotificationChannelState(NotificationChannel.SOCIAL_WINNING_FRIEND_TICKET, 2131231982, true),
            )
            if (flags.isPrivateChatEnabled) {
                states.add(NotificationChannelState(NotificationChannel.SOCIAL_PRIVATE_CHAT, 2131232288, true))
            }
            states
        }
        11 -> mapItems(value as List<*>)
        12 -> mapItems(value as List<*>)
        13 -> (value as NotificationSettings).notificationForFavouritesEnabled
        14 -> mapItems(value as List<*>)
        15 -> mapItems(value as List<*>)
        // Kinds 16 and 17 return the same field and differ only in the instance used.
        16 -> (value as OfferFeatureConfig).numberFormat
        17 -> (value as OfferFeatureConfig).numberFormat
        18 -> {
            val details = value as ApiSpecialDetails
            // matchId must be set or the !! throws NullPointerException; the other two ids pass
            // through unchanged.
            MatchIds(details.matchId!!, details.providerId, details.betradarId)
        }
        19 -> {
            val viewModelWrapper = value as ReferAFriendViewModelWrapper
            // Both the item view model and the dialog arguments must be present; otherwise the
            // result is a DataResult of a default FavoriteToggleData.
            if (viewModelWrapper.itemViewModel != null && viewModelWrapper.dialogArgsData != null) {
                ReferAFriendDetails(viewModelWrapper).toDataResult()
            } else {
                DataResult(FavoriteToggleData())
            }
        }
        20 -> mapSocialUser(value as SocialUserWrapper)
        21 -> mapError(value as Throwable)
        22 -> Wrapper(value as ContentState)
        23 -> mapError(value as Throwable)
        24 -> Wrapper(value as DetailsState)
        25 -> mapError(value as Throwable)
        26 -> mapSocialUser(value as SocialUserWrapper)
        27 -> {
            val details = value as DravaNia
            // Without a competition the key is an empty string, and without a category the sport
            // id is 0. The name uses a string template, so a missing part is written as null, e.g.
            // no category with competition Cup gives "null - Cup". Only non-null axilis ids are
            // kept.
            CompetitionItem(
                details.competition?.competitionKey() ?: "",
                "${details.category?.name} - ${details.competition?.name}",
                details.category?.sportId ?: 0,
                details.category?.countryCode,
                details.tournamentsMappings.mapNotNull { it.axilis },
            )
        }
        28 -> CompetitionSpecials((value as CompetitionSpecialsWrapper).config.specialsByCompetition())
        30 -> mapStoredChannels(value as Map<String, Boolean>)
        else -> (value as UserFeatures).features.contains("RAF-PAID")
    }

    /**
     * Shared by apply kinds 21, 23 and 25; the throwable is kept inside an ErrorWrapper, not
     * rethrown.
     */
    fun mapError(error: Throwable): Wrapper = Wrapper(ErrorWrapper(error))

    /**
     * Kind 30: the stored choices of the sports' channels, each under "<sport id>_<channel prefix>",
     * to the choices by sport id and channel; a key of no sport or no known channel is left out.
     */
    fun mapStoredChannels(stored: Map<String, Boolean>): Map<Int, Map<NotificationChannel, Boolean>> {
        val bySport = mutableMapOf<Int, MutableMap<NotificationChannel, Boolean>>()
        for ((key, enabled) in stored) {
            // Only the text before the first underscore must parse as an Int. For example "7_abc"
            // gives sport 7 and prefix "abc", while "x_abc" is skipped.
            val sportId = key.substringBefore('_').toIntOrNull() ?: continue
            // Everything after the first underscore forms the prefix, so further underscores stay
            // in it. A key with no underscore uses the whole key for both parts.
            val prefix = key.substringAfter('_')
            val channel = NotificationChannel.entries.firstOrNull { it.prefix == prefix } ?: continue
            // A sport appears only once one of its keys names a known channel. When a sport and
            // channel repeat, the value read last wins, and an empty input gives an empty map.
            bySport.getOrPut(sportId) { mutableMapOf() }[channel] = enabled
        }
        return bySport
    }

    /**
     * Null jalvedor items always give an empty list, never null.
     */
    fun mapJalveDor(jalvedor: JalveDor): List<*> = when (kind) {
        // Kind 0 keys each selection by its special offer id, with an empty string when there is
        // none.
        0 -> jalvedor.items?.map { item ->
            SelectedSelection(item.oddUuid, item.specialOfferId ?: "")
        } ?: emptyList<Any>()
        // Kind 1 keys each selection by the text form of its match id.
        1 -> jalvedor.items?.map { item ->
            SelectedSelection(item.oddUuid, item.matchId.toString())
        } ?: emptyList<Any>()
        else -> jalvedor.items?.map { item ->
            BetSlipItemModel(
                item.matchId,
                item.oddUuid,
                item.isSpecial,
                item.isPellaDex,
                item.screenSource,
                item.team1Name,
                item.team2Name,
            )
        } ?: emptyList<Any>()
    }

    /**
     * Kinds 11 and 12 reduce the list to ids, and kind 14 turns it into tournament selections. Any
     * other kind (15 from apply) runs a lazy sequence that keeps only the elements
     * EventFilter.INSTANCE accepts, then maps them with EventMapper.DEFAULT.
     */
    fun mapItems(items: List<*>): List<*> = when (kind) {
        11 -> (items as List<NotificationItemMatch>).map { it.id }
        12 -> (items as List<Item>).map { it.id }
        14 -> (items as List<ApiDailySpecial>).map { special ->
            TournamentSelection(special.id, special.name, special.eventIds)
        }
        else -> items.asSequence()
            .filter(EventFilter.INSTANCE)
            .map(EventMapper.DEFAULT)
            .toList()
    }

    /**
     * Kind 0 builds the pair that apply kind 4 later destructures; any other kind pairs a stats
     * flag type with a string. Both casts run here, so wrong input types fail at once.
     */
    override fun apply(first: Any, second: Any): Any = when (kind) {
        0 -> Pair(first as CompetitionSpecialsWrapper, second as List<*>)
        else -> Pair(first as ZalsaZoFeatureFlagType, second as String)
    }

    /**
     * The same kind number means different things depending on which method a constant is used
     * through. IGNORE and INBOX_MESSAGES_RECEIVED only matter to accept, and SPECIALS_WITH_DETAILS
     * and STATS_CHECKER_WITH_IMAGE only to the two-argument apply. They share kinds 0 and 1 with
     * the jalvedor mappers without conflict.
     */
    companion object {
        /**
         * Each preset is a separate instance even where kinds repeat, e.g.
         * JALVEDOR_SPECIAL_SELECTIONS, IGNORE and SPECIALS_WITH_DETAILS are all kind 0.
         */
        @JvmField val JALVEDOR_SPECIAL_SELECTIONS = ModelMapper(0)
        @JvmField val JALVEDOR_MATCH_SELECTIONS = ModelMapper(1)
        @JvmField val JALVEDOR_ITEMS = ModelMapper(2)
        @JvmField val EXTERNAL_ID = ModelMapper(3)
        @JvmField val COMPETITION_SPECIALS_UPDATE = ModelMapper(4)
        @JvmField val SOCIAL_COUNTERS = ModelMapper(5)
        @JvmField val TOTAL_SOCIAL_COUNT = ModelMapper(6)
        @JvmField val NOTIFICATIONS_COUNT = ModelMapper(7)
        @JvmField val UNREAD_CHATS_COUNT = ModelMapper(8)
        @JvmField val HAS_USER = ModelMapper(9)
        @JvmField val SOCIAL_NOTIFICATION_CHANNELS = ModelMapper(10)
        @JvmField val NOTIFICATION_MATCH_IDS = ModelMapper(11)
        @JvmField val ITEM_IDS = ModelMapper(12)
        @JvmField val FAVOURITES_NOTIFICATIONS_ENABLED = ModelMapper(13)
        @JvmField val DAILY_SPECIALS = ModelMapper(14)
        @JvmField val EVENTS = ModelMapper(15)
        @JvmField val NUMBER_FORMAT = ModelMapper(16)
        @JvmField val SECONDARY_NUMBER_FORMAT = ModelMapper(17)
        @JvmField val SPECIAL_DETAILS_IDS = ModelMapper(18)
        @JvmField val REFER_A_FRIEND_RESULT = ModelMapper(19)
        @JvmField val PLATFORM_USER = ModelMapper(20)
        @JvmField val PLATFORM_USER_ERROR = ModelMapper(21)
        @JvmField val CONTENT_STATE = ModelMapper(22)
        @JvmField val CONTENT_ERROR = ModelMapper(23)
        @JvmField val DETAILS_STATE = ModelMapper(24)
        @JvmField val DETAILS_ERROR = ModelMapper(25)
        @JvmField val SOCIAL_USER = ModelMapper(26)
        @JvmField val COMPETITION_ITEM = ModelMapper(27)
        @JvmField val COMPETITION_SPECIALS = ModelMapper(28)
        /**
         * Kind 29 has no branch of its own in apply and is served by its final branch.
         */
        @JvmField val RAF_PAID_ENABLED = ModelMapper(29)
        /** The stored choices of the sports' channels by sport (kind 30). */
        @JvmField val channels = ModelMapper(30)
        @JvmField val IGNORE = ModelMapper(0)
        @JvmField val INBOX_MESSAGES_RECEIVED = ModelMapper(1)
        @JvmField val SPECIALS_WITH_DETAILS = ModelMapper(0)
        @JvmField val STATS_CHECKER_WITH_IMAGE = ModelMapper(1)
        /** The social notification channels (kind 10), under the name the settings screen uses. */
        @JvmField val KIND_10 = SOCIAL_NOTIFICATION_CHANNELS
    }
}
