/*
 * Turns values from RxJava streams into app models through one Function whose behaviour is set by
 * the integer type given at construction. apply casts its input to the shape that type expects;
 * types 3 and 4 continue in mapBeltaTixConfig and types 5 and 6 in mapList, which switch on type
 * again. The companion keeps one instance per type from 0 to 11, and every type other than 0 to 10
 * reaches the last branch of apply.
 */
package app.jalvedor

import account.UserAccount
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.TvGuideChannel
import com.ixvavan.TvGuideEvent
import com.norrivia.social.data.User
import com.norrivia.ticket.data.model.BeltaTixSport
import com.peldeto.proto.soccer.TopPlayerOdds
import matchdetails.TvChannelItem
import profile.ProfileHeader
import provider.ProviderState
import result.TicketResult.Failure
import result.TicketResult as Outcome
import session.SessionInfo
import social.SocialUserState
import tracking.UserAttributes
import userutils.UserNames
import app.bonus.ui2.AppUtils
import io.reactivex.rxjava3.functions.Function

class ItemMapper(
    val type: Int
) : Function<Any, Any> {

    /**
     * Type 5 turns each TvGuideEvent's eventId into a Long and drops missing ids; any other type
     * builds one TvChannelItem per TvGuideChannel from its name and its start date run through
     * T_2.n3, or null when there is no start date.
     */
    fun mapList(list: List<*>): List<*> {
        return when (this.type) {
            5 -> list.map { event ->
                (event as TvGuideEvent).eventId?.toLong()
            }.filterNotNull()

            else -> list.map { channel ->
                (channel as TvGuideChannel).let { tvGuideChannel ->
                    TvChannelItem(tvGuideChannel.name, tvGuideChannel.startDate?.let { d ->
                        T_2.n3(d)
                    })
                }
            }
        }
    }

    override fun apply(p0: Any): Any {
        return when (this.type) {
            0 -> (p0 as ProviderState).let { it.config.value }
            // Type 1 returns the pair's odds in reverse order: Pair(a, b) becomes (b.odds,
            // a.odds).
            1 -> (p0 as Pair<*, *>).let { (first, second) ->
                (second as TopPlayerOdds).odds to (first as TopPlayerOdds).odds
            }

            // Type 2 puts an empty list in the first slot and the odds in the second.
            2 -> (p0 as TopPlayerOdds).let { topPlayerOdds ->
                emptyList<Any>() to topPlayerOdds.odds
            }

            // Types 3 and 4 share this call, and mapBeltaTixConfig branches on type again.
            3 -> mapBeltaTixConfig(p0 as Map<*, *>)

            4 -> mapBeltaTixConfig(p0 as Map<*, *>)

            5 -> mapList(p0 as List<*>)

            6 -> mapList(p0 as List<*>)

            // Ids are withheld for anonymous accounts, and the verified and deposited flags are
            // true if either details or profile says so; null on both sides counts as false.
            7 -> (p0 as Pair<*, *>).let { (first, second) ->
                first as UserAccount
                // The value must be a Failure, a User or null; a Failure becomes null, which
                // leaves the username out, and any other type fails the User? cast.
                val value = (second as Outcome<*>).value
                // Arguments are positional and must follow the UserAttributes constructor order.
                UserAttributes(
                    if (first.isAnonymous) null else first.userId,
                    if (first.isAnonymous) null else first.accountId,
                    first.details?.isVerified == true || first.profile.isVerified == true,
                    first.details?.hasDeposited == true || first.profile.hasDeposited == true,
                    first.details?.firstName,
                    first.details?.lastName,
                    first.details?.email,
                    first.details?.phoneNumber?.toString(),
                    first.details?.city,
                    first.details?.address,
                    first.details?.zipCode,
                    first.details?.dateOfBirth?.toString(),
                    ((if (value is Failure) null else value) as User?)?.username,
                    AppUtils.getBalance(first),
                    AppUtils.getBonusBalance(first),
                    first.details?.currency,
                    first.profile.countryCode
                )
            }

            8 -> (p0 as UserAccount).let { account ->
                SessionInfo(
                    account.userId,
                    account.sessionId,
                    account.profile.countryCode,
                    account.isAnonymous
                )
            }

            // A missing userId becomes an empty string, so type 9 never emits null.
            9 -> (p0 as UserAccount).let { account ->
                account.userId ?: ""
            }

            10 -> (p0 as Pair<*, *>).let { (first, second) ->
                first as UserAccount
                val value = (second as Outcome<*>).value
                ProfileHeader(
                    first.userId,
                    UserNames.displayName(first),
                    ((if (value is Failure) null else value) as User?)?.imageUrl,
                    AppUtils.getBalance(first)
                )
            }

            else -> {
                (p0 as Pair<*, *>).let { (first, second) ->
                    first as UserAccount
                    val value = (second as Outcome<*>).value
                    // A Failure clears both the image URL and the last flag, which is true only
                    // when the outcome holds a User with a non-null userId.
                    val isFailure = value is Failure
                    SocialUserState(
                        first.isAnonymous,
                        first.userId,
                        first.sessionId,
                        UserNames.displayName(first),
                        ((if (isFailure) null else value) as User?)?.imageUrl,
                        AppUtils.getBalance(first),
                        ((if (isFailure) null else value) as User?)?.userId != null
                    )
                }
            }
        }
    }

    /**
     * Flattens the id lists of all map values and ignores the keys; a null list counts as empty
     * and strings that are not valid Longs are dropped, so the lists ["12", "x"] and null give
     * [12]. Type 3 reads eventIds, other types read tournamentIds.
     */
    fun mapBeltaTixConfig(map: Map<*, *>): List<Long> {
        return when (this.type) {
            3 -> map.values.flatMap { beltaTixSport ->
                ((beltaTixSport as BeltaTixSport).eventIds ?: emptyList<String>())
                    .mapNotNull { str ->
                        str.toLongOrNull()
                    }
            }

            else -> map.values.flatMap { beltaTixSport ->
                ((beltaTixSport as BeltaTixSport).tournamentIds ?: emptyList<String>())
                    .mapNotNull { str ->
                        str.toLongOrNull()
                    }
            }
        }
    }

    /**
     * Each field's number must match its branch in apply.
     */
    companion object {
        @JvmField
        val providerStateValue = ItemMapper(0)

        @JvmField
        val swappedOdds = ItemMapper(1)

        @JvmField
        val initialOdds = ItemMapper(2)

        @JvmField
        val beltaTixEventIds = ItemMapper(3)

        @JvmField
        val beltaTixTournamentIds = ItemMapper(4)

        @JvmField
        val tvGuideEventIds = ItemMapper(5)

        @JvmField
        val tvGuideChannels = ItemMapper(6)

        @JvmField
        val userAttributes = ItemMapper(7)

        @JvmField
        val sessionInfo = ItemMapper(8)

        @JvmField
        val userIdOrEmpty = ItemMapper(9)

        @JvmField
        val profileHeader = ItemMapper(10)

        @JvmField
        val socialUserState = ItemMapper(11)
    }
}
