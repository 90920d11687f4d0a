package surveymodel

/** The question for the active survey of a stats screen: its screen and sport (survey.ActiveSurveyRequest). */
typealias ActiveSurveyInput = survey.ActiveSurveyRequest

/** The stats screen that a survey is shown on (survey.model.SurveyScreen). */
typealias ActiveSurveyPlacement = survey.model.SurveyScreen
