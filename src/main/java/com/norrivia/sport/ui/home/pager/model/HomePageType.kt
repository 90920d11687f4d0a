/*
 * Two home page kinds: HOME_LIST has ordinal 0, HOME_SOCIAL ordinal 1.
 */
package com.norrivia.sport.ui.home.pager.model

enum class HomePageType {
    HOME_LIST,
    HOME_SOCIAL,
}
