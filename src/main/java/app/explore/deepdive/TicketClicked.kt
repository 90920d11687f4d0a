/*
 * Carries a ticket click: the pager arguments for navigation and optional analytics data for
 * tracking.
 */
package app.explore.deepdive

import analyticsdata.TicketAnalyticsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData

internal data class TicketClicked(
    val args: SocialTicketDetailsPagerArgsData,
    val analyticsData: TicketAnalyticsData?,
) : DeepDiveAction
