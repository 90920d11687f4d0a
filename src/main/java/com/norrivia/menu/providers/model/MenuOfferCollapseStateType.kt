/*
 * A collapse state with exactly two values and no third, undecided one.
 */
package com.norrivia.menu.providers.model

enum class MenuOfferCollapseStateType {
    COLLAPSED,
    EXPANDED,
}
