/*
 * Bundles the analysis details, the friend with its state and the screen's flags for adding to
 * Jalvedor, showing the dialog and translating into a single data class. As a data class, it
 * compares instances by all eight constructor values.
 */
package social.analysis.details

import com.norrivia.core.language.LanguageType
import social.analysis.AnalysisDetails
import social.friends.state.SocialFriendWithState

data class UserAnalysisDetailsScreenMapperInputModel(
    val analysisDetails: AnalysisDetails,
    val socialFriendWithState: SocialFriendWithState,
    val eventAddedToJalvedor: Boolean,
    val isAddingSelectionToJalvedorInProgress: Boolean,
    val shouldShowDialog: Boolean,
    val isTranslationEnabled: Boolean,
    val currentTranslation: LanguageType?,
    val isTranslationInProgress: Boolean,
) {
    /** [analysisDetails], as the screen's mapper reads it. */
    val analysis: AnalysisDetails
        get() = analysisDetails
}
