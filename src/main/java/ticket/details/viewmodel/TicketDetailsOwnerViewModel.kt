/*
 * Carries owner-section data; each of the four fields may be null.
 */
package ticket.details.viewmodel

data class TicketDetailsOwnerViewModel(
    val ownerViewModel: Any?,
    val addAllToJalvedorButtonLabel: CharSequence?,
    val allUserAnalysesLabel: String?,
    val userId: String?
)
