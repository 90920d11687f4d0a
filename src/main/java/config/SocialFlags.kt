package config

import app.config4.AppConfig3
import app.config4.CommonConfig
import com.norrivia.social.data.config.ExploreFeedFeatureFlag
import com.norrivia.social.data.config.SplitChatFeatureFlag
import com.norrivia.social.data.config.UserAnalysesFeatureFlag
import language.LanguageManager
import social.SocialFeatureConfig
import social.config.SocialFeatureFlags

/**
 * The social feature flags (LaunchDarkly, product DEFAULT, under the keys that FeatureFlagsEmitter
 * reads them by) and the social feature config that the profile feature store
 * (app.config2.ProfileFeatureStore, FlagsCombiner kind 17) builds from them: the flags, the
 * country's number formats and terms, and the social service's hosts and links. A flag not
 * received yet is off, and a variant flag that is on gives its default variant. The flag library
 * serves no texts, so the Lokalise keys that the flags may carry are absent (the suggested-friends
 * header keeps its default key).
 */
object SocialFlags {
    const val KEY_SPLIT_CHAT = "super-social.split_chat"
    const val KEY_PRIVATE_CHAT = "super-social.private-chat"
    const val KEY_COMMUNITIES = "super-social.communities"
    const val KEY_USER_ANALYSES = "super-social.social-analyses"
    const val KEY_MELBETOR = "super-social.melbetor"
    const val KEY_CHAT_COUNTERS = "super-social.chat-counters"
    const val KEY_EXPLORE_MODE = "super-social.enable-explore-mode"
    const val KEY_KYC_CHAT = "super-social.KYC-chat"
    const val KEY_SUGGESTED_FRIENDS_TITLE = "label_social_title_suggested_friends"

    /** The flag keys, each off until the flag library says otherwise. */
    val keys: List<String> = listOf(
        KEY_SPLIT_CHAT, KEY_PRIVATE_CHAT, KEY_COMMUNITIES, KEY_USER_ANALYSES,
        KEY_MELBETOR, KEY_CHAT_COUNTERS, KEY_EXPLORE_MODE, KEY_KYC_CHAT,
    )

    /** The social service's front host (the placeholder host of the social image URLs). */
    const val SOCIAL_DOMAIN = "social-front-production.example"
    const val SOCIAL_HOST = "https://$SOCIAL_DOMAIN"
    const val DEFAULT_DISPLAY_NAME = "Norrivia user"

    /** The social feature flags of a flag map (flag key to value). */
    fun flags(values: Map<*, *>): SocialFeatureFlags {
        fun on(key: String) = values[key] == true
        return SocialFeatureFlags(
            splitChatFeatureFlag = if (on(KEY_SPLIT_CHAT)) SplitChatFeatureFlag() else null,
            followPrivateUserLokaliseKey = null,
            isSocialInboxEnabled = on(KEY_PRIVATE_CHAT),
            areCommunitiesEnabled = on(KEY_COMMUNITIES),
            liveBettingRoomLokaliseKey = null,
            userAnalysesFeatureFlag = if (on(KEY_USER_ANALYSES)) {
                UserAnalysesFeatureFlag(isEnabled = true, config = UserAnalysesFeatureFlag.Config(isEnabled = true))
            } else {
                null
            },
            isMelbeTorEnabled = on(KEY_MELBETOR),
            zalroTroHeaderLokaliseKey = KEY_SUGGESTED_FRIENDS_TITLE,
            eventChatEmptyScreenTitleLokaliseKey = null,
            ticketChatEmptyScreenTitleLokaliseKey = null,
            eventChatEmptyScreenDescLokaliseKey = null,
            ticketChatEmptyScreenDescLokaliseKey = null,
            writeACommentLokaliseKey = null,
            isCommentsCounterEnabled = on(KEY_CHAT_COUNTERS),
            exploreFeedFeatureFlag = if (on(KEY_EXPLORE_MODE)) ExploreFeedFeatureFlag() else null,
            isKycRequiredForChat = on(KEY_KYC_CHAT),
        )
    }

    /** The social feature config of [flags], with the country's formats and terms page. */
    fun config(
        flags: SocialFeatureFlags,
        commonConfig: CommonConfig,
        countryConfig: AppConfig3,
        languageManager: LanguageManager,
    ): SocialFeatureConfig =
        SocialFeatureConfig(
            featureFlags = flags,
            oddsDecimalFormat = commonConfig.oddsFormat,
            moneyDecimalFormat = commonConfig.moneyFormat,
            wholeNumberFormat = commonConfig.wholeNumberFormat,
            domain = SOCIAL_DOMAIN,
            termsAndConditionsUrl = countryConfig.termsUrl.replace("{locale}", languageManager.getLanguage().code),
            privacyPolicyUrl = "$SOCIAL_HOST/privacy-policy",
            defaultSocialDisplayName = DEFAULT_DISPLAY_NAME,
            socialLeagueShareMetaDataImageUrl = "$SOCIAL_HOST/app/image/public/league/share?league_id=",
            staticAssetImageUrl = "$SOCIAL_HOST/static/",
            isKycRequiredForChat = flags.isKycRequiredForChat,
            communityInfoUrl = "$SOCIAL_HOST/communities/info",
            communityShareMetaDataImageUrl = "$SOCIAL_HOST/app/image/public/community/share?community_id=",
            videoShareMetaDataImageUrl = "$SOCIAL_HOST/app/image/public/video/share?video_id=",
        )
}
