/*
 * Click listener for a community chat's menu, with actionType picking the action. One path opens
 * the browser screen with the community's browser args; the other shares the community through the
 * AppsFlyer share manager and logs a CommunityShareClick with its id. Both paths report the click
 * as consumed by returning true.
 */
package app.chat.bind

import android.view.MenuItem
import analytics.social.CommunityShareClick
import app.chat.ui.ChatUiModel
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.link.appsflyer.AppsFlyerShareManager as AppsFlyerLinkManager

internal class MenuItemClickListener(
    val fragment: ChatFragment,
    val uiModel: ChatUiModel,
    val actionType: Int,
) : MenuItem.OnMenuItemClickListener {
    // 0 opens the community in the browser; any other value shares it.
    override fun onMenuItemClick(item: MenuItem): Boolean = when (actionType) {
        0 -> {
            // Assumes the fragment's presenter is a ChatPresenter and the model is
            // ChatUiModel.Community; otherwise these casts throw ClassCastException.
            with(fragment.presenter as ChatPresenter) {
                view.navigateTo(
                    CoreUiScreenType.BROWSER,
                    (uiModel as ChatUiModel.Community).browserArgsData,
                )
            }

            true
        }

        else -> {
            with(fragment.presenter as ChatPresenter) {
                (shareManager as AppsFlyerLinkManager).shareCommunity(
                    item = (uiModel as ChatUiModel.Community).shareItem,
                )

                // After the cast above, uiModel is smart-cast to Community, so shareItem is read
                // directly.
                analyticsEventLogger.logEvent(
                    event =
                    CommunityShareClick(communityId = uiModel.shareItem.id),
                )
            }

            true
        }
    }
}
