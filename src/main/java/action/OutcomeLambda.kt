package action

/** An action of the user on the analysis details screen, as its callbacks hand it to the view model. */
typealias OutcomeLambda = model.AnalysisAction
