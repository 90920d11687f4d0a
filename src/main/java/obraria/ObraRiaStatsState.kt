package obraria

/**
 * The state of the ObraRia stats screen; [Content] carries what the web view area shows.
 */
internal sealed class ObraRiaStatsState
