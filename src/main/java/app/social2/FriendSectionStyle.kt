package app.social2

import com.norrivia.social.feature.app.common.models.SectionHeaderType

/** The section of suggested friends: its header's "see more" opens the suggested friends screen. */
object FriendSectionStyle : SectionHeaderType
