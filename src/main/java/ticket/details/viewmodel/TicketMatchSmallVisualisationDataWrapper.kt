/*
 * Bundles match visualisation data, a colour palette and three colour integers for the small match
 * visualisation.
 */
package ticket.details.viewmodel

data class TicketMatchSmallVisualisationDataWrapper(
    val visualizationMatchData: Any,
    val visualisationColorPalette: Any,
    val textColor: Int,
    val overlayColor: Int,
    val underlayColor: Int
) {
    /**
     * Same five values with the colours first; forwards them to the primary constructor in its
     * order.
     */
    constructor(
        textColor: Int,
        overlayColor: Int,
        underlayColor: Int,
        visualizationMatchData: Any,
        visualisationColorPalette: Any
    ) : this(visualizationMatchData, visualisationColorPalette, textColor, overlayColor, underlayColor)
}
