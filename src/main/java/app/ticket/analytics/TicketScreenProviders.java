/*
 * Holds the Koin providers module for the ticket screen, built from TicketScreenKeys.providerKey.
 */
package app.ticket.analytics;

import adapters.AdapterItemFactory;

import modules.KoinModuleBuilder;

public abstract class TicketScreenProviders {

    public static final KoinModuleBuilder providersModule = AdapterItemFactory.buildModule(TicketScreenKeys.providerKey);
}
