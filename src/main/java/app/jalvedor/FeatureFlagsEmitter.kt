/*
 * Turns each list of feature flags into one config object and sends it to the upstream collector.
 * The type fixed at construction picks the output: 0 builds a TicketFeatureConfig, and any other
 * value builds a SocialFeatureConfig. Boolean flags are read with isFeatureEnabled and text flags
 * with getFeatureString. A variant flag is found as the first VariantFeatureFlag with a given key,
 * and its string value is parsed into a typed object by the repository's parser. Nothing is kept
 * between emissions, so each list produces a config built from scratch.
 */
package app.jalvedor

import app.featureflags.FeatureFlag
import app.featureflags.VariantFeatureFlag
import social.SocialFeatureConfig
import app.ticketconfig.TicketFeatureConfig
import app.utils.getFeatureString
import app.utils.isFeatureEnabled
import com.norrivia.social.data.config.ExploreFeedFeatureFlag
import com.norrivia.social.data.config.SplitChatFeatureFlag
import com.norrivia.social.data.config.UserAnalysesFeatureFlag
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagsEmitter(
    private val upstream: FlowCollector<Any>,
    private val featureFlagRepository: FeatureFlagRepository,
    private val type: Int
) : FlowCollector<List<FeatureFlag>> {

    /**
     * Called once per incoming flag list; it suspends until upstream.emit returns, so a slow
     * upstream also slows this collector.
     */
    override suspend fun emit(value: List<FeatureFlag>) {
        when (type) {
            0 -> {
                val flags = value
                val sbosFeatureFlag = isFeatureEnabled("pbp.super-advantage", flags, false)
                val socialCopySelectionFeatureFlag = isFeatureEnabled("super-social.copy-selection", flags, false)
                val shareBannerTicketFeatureFlag =
                    isFeatureEnabled("super-social.share-banner-ticket-android-off", flags, false)
                // The type check and the key match together skip a non-variant flag that has the
                // same key; if several variant flags share the key, only the first one is used.
                val userAnalysesFeatureFlag = flags.firstOrNull {
                    it is VariantFeatureFlag && it.key == "super-social.social-analyses"
                } as? VariantFeatureFlag
                // A non-null value that is not a String throws ClassCastException here; a missing
                // flag or a null value skips the parser below and leaves the variant null.
                val userAnalysesVariantValue = userAnalysesFeatureFlag?.value as String?
                val userAnalysesFFVariant = userAnalysesVariantValue?.let {
                    featureFlagRepository.parser.parse(UserAnalysesFeatureFlag::class.java, it) as UserAnalysesFeatureFlag?
                }
                // Reduced to one boolean: an absent flag, a null parse result or a disabled
                // variant all give false, e.g. no matching flag → variant null → false.
                val isUserAnalysesEnabled = userAnalysesFFVariant != null && userAnalysesFFVariant.isEnabled
                val tabsEnableFilterSorting = isFeatureEnabled("pbp.tickets-resulted-list-filters", flags, false)
                val singlesOnlyRuleEnabled =
                    isFeatureEnabled("pbp.generosity.is-singles-only-rule-enabled", flags, false)
                val doubleGenerosityRemovalEnabled =
                    isFeatureEnabled("pbp.generosity.is-remove-double-generosity-sa-sb-enabled", flags, false)
                // All seven arguments are positional booleans, so swapping two of them still
                // compiles but exchanges which feature each setting controls.
                val config = TicketFeatureConfig(
                    sbosFeatureFlag,
                    socialCopySelectionFeatureFlag,
                    shareBannerTicketFeatureFlag,
                    isUserAnalysesEnabled,
                    tabsEnableFilterSorting,
                    singlesOnlyRuleEnabled,
                    doubleGenerosityRemovalEnabled
                )
                upstream.emit(config)
            }
            else -> {
                // Every type other than 0, not only 1, reaches this branch and builds the social
                // config.
                val flags = value
                val splitChatFeatureFlag = flags.firstOrNull {
                    it is VariantFeatureFlag && it.key == "super-social.split_chat"
                } as? VariantFeatureFlag
                val splitChatVariantValue = splitChatFeatureFlag?.value as String?
                val splitChatFFVariant = splitChatVariantValue?.let {
                    featureFlagRepository.parser.parse(SplitChatFeatureFlag::class.java, it) as SplitChatFeatureFlag?
                }
                // getFeatureString can return null, as the !! below shows, so these copy fields
                // may be null in the config.
                val socialFollowCopy = getFeatureString("super-social.follow-private-user-copy", null, flags)
                val socialPrivateChat = isFeatureEnabled("super-social.private-chat", flags, false)
                val socialCommunities = isFeatureEnabled("super-social.communities", flags, false)
                val socialLiveSportRoomCopy =
                    getFeatureString("super-social.live-sport-betting-room-cta-copy", null, flags)
                // The same analyses variant is parsed again here, but it is passed on as the
                // parsed object rather than reduced to a boolean as in branch 0.
                val userAnalysesFeatureFlag = flags.firstOrNull {
                    it is VariantFeatureFlag && it.key == "super-social.social-analyses"
                } as? VariantFeatureFlag
                val userAnalysesVariantValue = userAnalysesFeatureFlag?.value as String?
                val userAnalysesFFVariant = userAnalysesVariantValue?.let {
                    featureFlagRepository.parser.parse(UserAnalysesFeatureFlag::class.java, it) as UserAnalysesFeatureFlag?
                }
                val melbeTorFeatureFlag = isFeatureEnabled("super-social.melbetor", flags, false)
                // Unlike the other text lookups, this one passes a non-null second argument; the
                // !! still throws NullPointerException if the call returns null, which ends this
                // emission with that exception.
                val zalroTroTitle = getFeatureString(
                    "super-social.suggested-friends-copy",
                    "label_social_title_suggested_friends",
                    flags
                )!!
                val eventChatEmptyTitle =
                    getFeatureString("super-social.event-chat-empty-screen-title-copy", null, flags)
                val eventChatEmptyDescription =
                    getFeatureString("super-social.event-chat-empty-screen-description-copy", null, flags)
                val ticketChatEmptyTitle =
                    getFeatureString("super-social.ticket-chat-empty-screen-title-copy", null, flags)
                val ticketChatEmptyDescription =
                    getFeatureString("super-social.ticket-chat-empty-screen-description-copy", null, flags)
                val commentInputCopy = getFeatureString("super-social.write-a-comment-copy", null, flags)
                val hasChatCounters = isFeatureEnabled("super-social.chat-counters", flags, false)
                val exploreModeFeatureFlag = flags.firstOrNull {
                    it is VariantFeatureFlag && it.key == "super-social.enable-explore-mode"
                } as? VariantFeatureFlag
                // Uses the same lookup as the other variants, written as an explicit if; an absent
                // flag gives null and skips parsing.
                val exploreVariantValue: String?
                if (exploreModeFeatureFlag != null) {
                    exploreVariantValue = exploreModeFeatureFlag.value as String?
                } else {
                    exploreVariantValue = null
                }
                val exploreFFVariant = exploreVariantValue?.let {
                    featureFlagRepository.parser.parse(ExploreFeedFeatureFlag::class.java, it) as ExploreFeedFeatureFlag?
                }
                val socialKycChat = isFeatureEnabled("super-social.KYC-chat", flags, false)
                // Sixteen positional arguments. The event and ticket titles come before the two
                // descriptions, which is not the order in which they are read above, so keep this
                // order in line with the constructor.
                val config = SocialFeatureConfig(
                    splitChatFFVariant,
                    socialFollowCopy,
                    socialPrivateChat,
                    socialCommunities,
                    socialLiveSportRoomCopy,
                    userAnalysesFFVariant,
                    melbeTorFeatureFlag,
                    zalroTroTitle,
                    eventChatEmptyTitle,
                    ticketChatEmptyTitle,
                    eventChatEmptyDescription,
                    ticketChatEmptyDescription,
                    commentInputCopy,
                    hasChatCounters,
                    exploreFFVariant,
                    socialKycChat
                )
                upstream.emit(config)
            }
        }
    }
}
