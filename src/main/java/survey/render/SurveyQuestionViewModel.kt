package survey.render

/**
 * The view model of a survey sheet's question pages: the sheet's own (its questions and the answers given), which
 * the pages take from the sheet's view model store.
 */
typealias SurveyQuestionViewModel = app.bottomsheet.SurveySheetViewModel
