package com.norrivia.social.feature.app.common.models

/**
 * The kind of a social list's section header: a header row's button reports which kind of section
 * it heads, so the listener can open that section's full list (app.social2.FriendSectionStyle:
 * the suggested friends).
 */
interface SectionHeaderType
