/*
 * Click event for promotion restrictions, carrying a navigation key and an optional terms URL.
 */
package activepromotions.ui

import com.norrivia.core.navigation.NavigationKey

public final data class RestrictionClick(
    val screenType: NavigationKey,
    val termsAndConditionsUrl: String?
) : ActivePromotionsClickEvent()
