package social

import social.config.SocialFeatureFlags
import java.text.NumberFormat

/**
 * Defaulted URLs sit between required parameters, so callers must use named arguments to skip
 * them. copy() is shallow, so copies share the same mutable NumberFormat instances.
 */
data class SocialFeatureConfig(
    val featureFlags: SocialFeatureFlags,
    val baseImageUrl: String = "https://social-front-production.example",
    val baseDefaultImageUrl: String = "https://social-front-default-production.example",
    val oddsDecimalFormat: NumberFormat,
    val moneyDecimalFormat: NumberFormat,
    val wholeNumberFormat: NumberFormat,
    val domain: String,
    val termsAndConditionsUrl: String,
    val privacyPolicyUrl: String,
    val defaultSocialDisplayName: String,
    val baseUserMetaDataImageUrl: String = "https://social-front-production.example/app/image/public/profile/share?image_url=",
    val socialLeagueShareMetaDataImageUrl: String,
    val staticAssetImageUrl: String,
    val isKycRequiredForChat: Boolean,
    val communityInfoUrl: String,
    val communityShareMetaDataImageUrl: String,
    val videoShareMetaDataImageUrl: String,
    val baseAnalysisMetaDataImageUrl: String = "https://social-front-production.example/app/image/public/user-analysis/share?user_analysis_id=",
    val profile: SocialProfileConfig = SocialProfileConfig(),
) {
    /** The name that the onboarding shows for a player whose first name it does not know ([defaultSocialDisplayName]). */
    val defaultDisplayName: String
        get() = defaultSocialDisplayName

    /** The social feature flags, as the profile mapping (DispatchFunction's mode 7) reads them. */
    val features: SocialFeatureFlags
        get() = featureFlags
}
