package Sm

/** A request for the social analyses (insights) of one offer event ([eventId]). */
data class AnalysesRequest(val eventId: String)
