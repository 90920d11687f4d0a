/*
 * Click event carrying a navigation key, an optional user id and an analytics promotion id.
 */
package activepromotions.ui

import com.norrivia.core.navigation.NavigationKey

public final data class ActionButtonClick(
    val screenType: NavigationKey,
    val userId: String?,
    val analyticsPromotionId: String
) : ActivePromotionsClickEvent()
