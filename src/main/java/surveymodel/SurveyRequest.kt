package surveymodel

/**
 * Asks for the active survey of a competition's stats screen ([type]): the competition and its
 * sport (null when unknown) tell the survey service which audience the screen is shown to.
 */
data class SurveyRequest(
    val type: SurveyType,
    val sportId: String?,
    val competitionId: String,
) {
    /**
     * The survey of an entity's screen: the entity's kind ([entityType]) and id ([entityId]) with
     * its sport; the survey service tells the audience by the screen alone, so the match's state
     * ([eventState]) is not sent.
     */
    constructor(entityType: SurveyEntityType, entityId: String, sportId: Int, @Suppress("UNUSED_PARAMETER") eventState: String?) :
        this(entityType.surveyType, sportId.toString(), entityId)

    /**
     * The survey of a match screen ([screen]) by the match ([matchId]), its season and state; the
     * survey service tells the audience by the screen alone, so season and state are not sent.
     */
    constructor(
        screen: SurveyScreen,
        matchId: String,
        @Suppress("UNUSED_PARAMETER") seasonId: String?,
        @Suppress("UNUSED_PARAMETER") eventState: String?,
    ) : this(screen.surveyType, null, matchId)

    constructor(
        page: SurveyChallengeOrder,
        sportId: String?,
        matchId: String,
        @Suppress("UNUSED_PARAMETER") eventState: String?,
    ) : this(page.surveyType, sportId, matchId)
}
