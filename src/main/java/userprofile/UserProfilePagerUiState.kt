/*
 * Immutable screen state for the user profile pager: profile args, header, subscribe flags, bottom
 * sheet items, analytics data, pages and an optional empty state. equals, hashCode and toString
 * are written out by hand to act like a data class's. Every one of the ten properties takes part
 * in all three, so a new property has to be added to each of them.
 */
package userprofile

import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsUserProfileState
import com.norrivia.social.feature.app.profile.view.model.UserProfileHeaderUiState
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import emptystate.EmptyStateModel
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import pager.PagerUiState

class UserProfilePagerUiState(
    val argData: UserProfileArgData,
    val headerUiState: UserProfileHeaderUiState?,
    val shouldShowSubscribeIcon: Boolean,
    val shouldBeAbleToSubscribe: Boolean,
    val isSubscribedToUser: Boolean,
    val isCurrentUserProfile: Boolean,
    val bottomSheetItems: List<BottomSheetDialogItem>,
    val analyticsData: SocialAnalyticsUserProfileState?,
    override val pages: List<AdditionalDetailsUiModel>,
    override val emptyScreenViewModel: EmptyStateModel?,
) : PagerUiState<AdditionalDetailsUiModel>(
    pages = pages,
) {
    /**
     * States are equal only if all ten properties match. pages and bottomSheetItems use list
     * equality, so it depends on the equals of each element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfilePagerUiState) return false
        if (argData != other.argData) return false
        // Nullable fields are equal when both are null.
        if (headerUiState != other.headerUiState) return false
        if (shouldShowSubscribeIcon != other.shouldShowSubscribeIcon) return false
        if (shouldBeAbleToSubscribe != other.shouldBeAbleToSubscribe) return false
        if (isSubscribedToUser != other.isSubscribedToUser) return false
        if (isCurrentUserProfile != other.isCurrentUserProfile) return false
        if (bottomSheetItems != other.bottomSheetItems) return false
        if (analyticsData != other.analyticsData) return false
        // pages and emptyScreenViewModel are the overridden properties; equals does not call the
        // superclass.
        if (pages != other.pages) return false
        if (emptyScreenViewModel != other.emptyScreenViewModel) return false
        return true
    }

    /**
     * Folds each property into the result with multiplier 31, in the same order as equals, so
     * equal states hash alike. A null nullable property adds 0. For example, with argData hash 5
     * and a null header, the result is 155 after the second step.
     */
    override fun hashCode(): Int {
        var result = argData.hashCode()
        result = 31 * result + (headerUiState?.hashCode() ?: 0)
        result = 31 * result + shouldShowSubscribeIcon.hashCode()
        result = 31 * result + shouldBeAbleToSubscribe.hashCode()
        result = 31 * result + isSubscribedToUser.hashCode()
        result = 31 * result + isCurrentUserProfile.hashCode()
        result = 31 * result + bottomSheetItems.hashCode()
        result = 31 * result + (analyticsData?.hashCode() ?: 0)
        result = 31 * result + pages.hashCode()
        result = 31 * result + (emptyScreenViewModel?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property by name, in declaration order.
     */
    override fun toString(): String {
        return "UserProfilePagerUiState(argData=$argData, " +
                "headerUiState=$headerUiState, " +
                "shouldShowSubscribeIcon=$shouldShowSubscribeIcon, " +
                "shouldBeAbleToSubscribe=$shouldBeAbleToSubscribe, " +
                "isSubscribedToUser=$isSubscribedToUser, " +
                "isCurrentUserProfile=$isCurrentUserProfile, " +
                "bottomSheetItems=$bottomSheetItems, " +
                "analyticsData=$analyticsData, " +
                "pages=$pages, " +
                "emptyScreenViewModel=$emptyScreenViewModel)"
    }
}
