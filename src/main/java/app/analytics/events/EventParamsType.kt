/*
 * Carries the generic type Map<String, Any>, which buildBundle hands to gson.g.
 */
package app.analytics.events

import typereference.TypeReference

class EventParamsType : TypeReference<Map<String, Any>>()
