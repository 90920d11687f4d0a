/*
 * Defines the named qualifier and the Koin module for the ticket-screen analytics interactor, both
 * created once when the class loads.
 */
package app.ticket.analytics;

import qualifiers.CommunitiesQualifier;

import app.offer.odds.OfferUiUtils;

import adapters.AdapterItemFactory;

import modules.KoinModuleBuilder;

public abstract class TicketScreenAnalyticsQualifiers {

    /**
     * Bindings that use this qualifier must use this same instance, or lookups will not match.
     */
    public static final CommunitiesQualifier interactorQualifier = OfferUiUtils.createNamedValue("TicketScreenAnalyticsInteractorQualifier");

    public static final KoinModuleBuilder interactorModule = AdapterItemFactory.buildModule(TicketScreenKeys.interactorKey);
}
