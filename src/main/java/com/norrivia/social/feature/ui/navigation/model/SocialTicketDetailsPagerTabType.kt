/*
 * Tabs of a social ticket's details pager; SocialTicketDetailsPagerArgsData.tabType picks which
 * one opens first.
 */
package com.norrivia.social.feature.ui.navigation.model

enum class SocialTicketDetailsPagerTabType {
    BETS,
    COMMENTS,
}
