package com.norrivia.social.data.config

/**
 * Variant of the "super-social.enable-explore-mode" feature flag, parsed from the variant's JSON
 * value. Its presence in SocialFeatureFlags means the variant was served.
 */
class ExploreFeedFeatureFlag
