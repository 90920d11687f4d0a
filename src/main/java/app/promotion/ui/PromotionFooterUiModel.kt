/*
 * Holds the texts for a promotion footer, plus an optional opt-in code, a navigation key and a
 * button loading flag, all off by default.
 */
package app.promotion.ui

import com.norrivia.core.navigation.NavigationKey

data class PromotionFooterUiModel(
    val expiresIn: CharSequence,
    val details: CharSequence,
    val buttonText: CharSequence,
    val optInCode: String? = null,
    val screenType: NavigationKey? = null,
    val showButtonProgress: Boolean = false,
)
