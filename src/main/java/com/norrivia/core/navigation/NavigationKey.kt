package com.norrivia.core.navigation

import java.io.Serializable

/**
 * A screen that a navigator can open. Each feature lists its screens as an enum implementing this
 * key; navigators compare keys by identity in their `when` blocks. Keys are Serializable so that a
 * pending screen (ScreenData) can be parcelled with them.
 */
interface NavigationKey : Serializable
