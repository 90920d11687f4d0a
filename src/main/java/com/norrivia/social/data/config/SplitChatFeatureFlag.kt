package com.norrivia.social.data.config

/**
 * Variant of the "super-social.split_chat" feature flag, parsed from the variant's JSON value.
 * Its presence in SocialFeatureFlags means the variant was served.
 */
class SplitChatFeatureFlag
