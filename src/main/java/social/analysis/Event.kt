/*
 * Additional-details variant that points to a single event by its id.
 */
package social.analysis

data class Event(
    val eventId: String,
) : AdditionalDetailsUiModel()
