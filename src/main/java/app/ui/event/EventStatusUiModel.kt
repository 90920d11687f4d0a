package app.ui.event

class EventStatusUiModel(
    val showStreamIcon: Boolean,
    val statusLabel: CharSequence?
) {
    companion object {
        /** A status showing the match's dates ([durationText]), with the stream icon when [showStreamIcon]. */
        operator fun invoke(showStreamIcon: Boolean, durationText: CharSequence?): EventStatusUiModel =
            EventStatusUiModel(showStreamIcon = showStreamIcon, statusLabel = durationText)
    }


    // Labels are compared by their text content, not by their CharSequence implementation
    override fun equals(other: Any?): Boolean =
        other is EventStatusUiModel &&
            statusLabel.toString() == other.statusLabel.toString() &&
            showStreamIcon == other.showStreamIcon

    /**
     * Hashes the label's text, matching equals, so models whose labels differ only in CharSequence
     * type share a hash.
     */
    override fun hashCode(): Int =
        31 * (statusLabel?.toString()?.hashCode() ?: 0) + showStreamIcon.hashCode()

    override fun toString(): String =
        "EventStatusUiModel(statusLabel=$statusLabel, showStreamIcon=$showStreamIcon)"
}
