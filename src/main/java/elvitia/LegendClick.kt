/*
 * Action for a tap on a legend section, carrying that section's new expanded state.
 */
package elvitia

internal data class LegendClick(
    val sectionId: String,
    val newExpandedState: Boolean,
) : ElviTiaAction
