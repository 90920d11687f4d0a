/*
 * Holds one notification button's action type, label text, background drawable resource and theme
 * attribute resource for its text color.
 */
package social.notification.ui

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.norrivia.social.feature.app.notifications.model.SocialNotificationActionType

data class SocialNotificationButtonUiState(
    val actionType: SocialNotificationActionType,
    val textValue: CharSequence,
    @DrawableRes val backgroundRes: Int,
    @AttrRes val textColorAttrRes: Int,
)
