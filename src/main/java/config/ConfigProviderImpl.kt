package config

import app.config4.AppConfig3
import app.config4.CommonConfig
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.social.data.config.ExploreFeedFeatureFlag
import com.norrivia.social.data.config.SplitChatFeatureFlag
import com.norrivia.social.data.config.UserAnalysesFeatureFlag
import featureflag.FeatureFlagLib
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asObservable
import language.LanguageManager
import social.SocialFeatureConfig
import social.config.SocialFeatureFlags
import social.ConfigProvider as SocialConfigProvider

/**
 * The social feature config: the social feature flags (LaunchDarkly, through [featureFlagLib],
 * product DEFAULT, under the keys that FeatureFlagsEmitter reads them by; a flag not received yet is
 * off, and a variant flag that is on gives its default variant), the country's number formats
 * ([commonConfig]) and the social service's hosts and links. The flag library serves no texts, so
 * the Lokalise keys that the flags may carry are absent (the suggested-friends header keeps its
 * default key). A new config is served each time a flag changes.
 */
class ConfigProviderImpl(
    private val featureFlagLib: FeatureFlagLib,
    private val commonConfig: CommonConfig,
    private val countryConfig: AppConfig3,
    private val languageManager: LanguageManager,
) : SocialConfigProvider {

    private val config: Observable<SocialFeatureConfig> =
        combine(
            listOf(
                flag(KEY_SPLIT_CHAT),
                flag(KEY_PRIVATE_CHAT),
                flag(KEY_COMMUNITIES),
                flag(KEY_USER_ANALYSES),
                flag(KEY_MELBETOR),
                flag(KEY_CHAT_COUNTERS),
                flag(KEY_EXPLORE_MODE),
                flag(KEY_KYC_CHAT),
            )
        ) { values ->
            SocialFeatureFlags(
                splitChatFeatureFlag = if (values[0]) SplitChatFeatureFlag() else null,
                followPrivateUserLokaliseKey = null,
                isSocialInboxEnabled = values[1],
                areCommunitiesEnabled = values[2],
                liveBettingRoomLokaliseKey = null,
                userAnalysesFeatureFlag = if (values[3]) {
                    UserAnalysesFeatureFlag(isEnabled = true, config = UserAnalysesFeatureFlag.Config(isEnabled = true))
                } else {
                    null
                },
                isMelbeTorEnabled = values[4],
                zalroTroHeaderLokaliseKey = KEY_SUGGESTED_FRIENDS_TITLE,
                eventChatEmptyScreenTitleLokaliseKey = null,
                ticketChatEmptyScreenTitleLokaliseKey = null,
                eventChatEmptyScreenDescLokaliseKey = null,
                ticketChatEmptyScreenDescLokaliseKey = null,
                writeACommentLokaliseKey = null,
                isCommentsCounterEnabled = values[5],
                exploreFeedFeatureFlag = if (values[6]) ExploreFeedFeatureFlag() else null,
                isKycRequiredForChat = values[7],
            )
        }
            .distinctUntilChanged()
            .asObservable()
            .map(::toConfig)
            .replay(1)
            .refCount()

    override fun observeConfig(): Observable<SocialFeatureConfig> = config

    private fun toConfig(flags: SocialFeatureFlags): SocialFeatureConfig =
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

    private fun flag(key: String): Flow<Boolean> =
        featureFlagLib.observeFlag(key, false, FeatureFlagProductKey.DEFAULT)

    companion object {
        const val KEY_SPLIT_CHAT = "super-social.split_chat"
        const val KEY_PRIVATE_CHAT = "super-social.private-chat"
        const val KEY_COMMUNITIES = "super-social.communities"
        const val KEY_USER_ANALYSES = "super-social.social-analyses"
        const val KEY_MELBETOR = "super-social.melbetor"
        const val KEY_CHAT_COUNTERS = "super-social.chat-counters"
        const val KEY_EXPLORE_MODE = "super-social.enable-explore-mode"
        const val KEY_KYC_CHAT = "super-social.KYC-chat"
        const val KEY_SUGGESTED_FRIENDS_TITLE = "label_social_title_suggested_friends"

        /** The social service's front host (the placeholder host of the social image URLs). */
        const val SOCIAL_DOMAIN = "social-front-production.example"
        const val SOCIAL_HOST = "https://$SOCIAL_DOMAIN"
        const val DEFAULT_DISPLAY_NAME = "Norrivia user"
    }
}
