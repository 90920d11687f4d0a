package communitiesui

/** What the user does on the communities tab of the inbox. */
sealed interface CommunitiesUiAction {
    /** The community [communityId] was tapped: its room is to be opened. */
    data class OpenCommunity(val communityId: String) : CommunitiesUiAction

    /** The survey [surveyId] that a community shows was tapped. */
    data class OpenSurvey(val surveyId: String) : CommunitiesUiAction

    /** The list is to be loaded again. */
    object Refresh : CommunitiesUiAction
}
