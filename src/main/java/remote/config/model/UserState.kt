package remote.config.model

/**
 * The remote app config as the app keeps it: the tenant, the ticket service settings, the betslip
 * limits, the feature settings and the profile it was fetched for. A new value replaces the whole
 * state; nothing in it is mutable.
 */
data class UserState(
    val tenantId: String,
    val userId: String,
    val configVersion: String,
    val staticDataVersion: String,
    val defaultStaticDataVersion: String,
    val profile: Profile,
    val ticketSettings: TicketSettings,
    val jalvedor: JalvedorSettings,
    val appSettings: AppSettings,
    /** The support contacts (app.support.contact); null where the config names none. */
    val support: Support? = null,
    /** The push service (its subscriptions); null where the config names none. */
    val push: Push? = null,
    /** The refer-a-friend programme (the account config's referAFriendType and shareLink); null where the config names none. */
    val referAFriend: ReferAFriend? = null,
    /** The app versions that may run and the newest one (the main screen's version check); null where the config names none. */
    val appVersion: versionrepo.VersionInfo? = null,
) {

    /** Who the config was fetched for. */
    data class Profile(
        val username: String,
    )

    /** Where and how tickets are served. A null server URL means the ticket service is off. */
    data class TicketSettings(
        val serverUrl: String?,
        val apiVersion: String,
        val dataVersion: Int,
        val channel: String,
        val region: String,
        val source: String,
        val socketEnabled: Boolean,
        val shareEnabled: Boolean,
        val liveEnabled: Boolean,
        val publicTickets: Boolean,
        /** ISO date-time after which stored tickets expire, or null when they never do. */
        val expiryTime: String?,
    )

    /** Betslip limits; null means the app applies no limit of its own. */
    data class JalvedorSettings(
        val maxSelections: Int?,
        val minStake: Double?,
        val maxStake: Double?,
        val defaultStake: Double?,
        /** The default predefined stakes (the betslip's stake picks and the betslip settings' stakes block); null: none. */
        val predefinedStakes: List<Int>? = null,
    )

    /** App-wide settings; featureSettings maps a feature key to whether it is on. */
    data class AppSettings(
        val featureSettings: Map<String, Boolean>,
    )

    /**
     * How players reach support: an e-mail address, a phone number and what a call costs, a web
     * page, whether the live chat is on, and the FAQ page. A null value: that option is not offered.
     */
    /** The push service's address (its base URL). */
    data class Push(
        val baseUrl: String? = null,
    )

    /** The refer-a-friend programme: its type and the link that an invitation shares; null: refer-a-friend is off. */
    data class ReferAFriend(
        val type: com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType? = null,
        val shareLink: String? = null,
    )

    data class Support(
        val email: String? = null,
        val phone: String? = null,
        val phoneFee: String? = null,
        val web: String? = null,
        val liveChat: Boolean? = null,
        val faq: String? = null,
    )
}
