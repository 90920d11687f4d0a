/*
 * Builds the ticket screen's full Koin module list once, when the class first loads.
 */
package app.ticket.analytics;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import adapters.AdapterItemFactory;

public abstract class TicketScreenModuleList {

    public static final ArrayList modules;

    static {
        // Touching these fields first initializes TicketScreenAnalyticsQualifiers and
        // TicketScreenProviders. The interactor module comes first in the result.
        Collection collection = (Collection) TicketScreenAnalyticsQualifiers.interactorModule.plus(TicketScreenProviders.providersModule);
        // The module built from modulesKey is appended last.
        modules = CollectionsKt.plus(collection, AdapterItemFactory.buildModule(TicketScreenKeys.modulesKey));
    }
}
