package app.callbacks

import com.norrivia.core.navigation.NavigationKey

/**
 * Takes a tap on a promo hub card's button (opt in, or open the promotion's screen): invoked with
 * the promotion id, its analytics id, the opt-in code (none: no code) and the screen to open (none:
 * opt in).
 */
typealias PromotionButtonClickListener = (String, String, String?, NavigationKey?) -> Unit
