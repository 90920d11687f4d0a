package competitionactions

/** Handles the actions of a competition screen. */
interface CompetitionActionHandler {
    fun onAction(action: CompetitionActionData)
}
