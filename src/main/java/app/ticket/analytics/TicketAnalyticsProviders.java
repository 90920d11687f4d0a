/*
 * Holds the Koin analytics module for the ticket screen, built from TicketScreenKeys.analyticsKey.
 */
package app.ticket.analytics;

import adapters.AdapterItemFactory;

import modules.KoinModuleBuilder;

public abstract class TicketAnalyticsProviders {

    public static final KoinModuleBuilder analyticsModule = AdapterItemFactory.buildModule(TicketScreenKeys.analyticsKey);
}
