package referralmodel

import com.norrivia.user.feature.oldraf.model.ReferAFriendSourceType
import referral.ReferralConfig
import referraldata.ReferralData
import referralui.ReferralUiState

/**
 * What the refer-a-friend screen shows: the programme's config, the user's referral data (null
 * while not loaded), the screen's own state, whether the feature is on, and where it was opened from.
 */
data class ReferralViewState(
    val config: ReferralConfig,
    val data: ReferralData?,
    val uiState: ReferralUiState,
    val isEnabled: Boolean,
    val sourceType: ReferAFriendSourceType,
)
