package reportproblem.ui

/** The report-a-problem row under a section, as the soccer head-to-head's mappers name it. */
typealias ReportProblemUiState = app.reportproblem.model.ReportProblemUiState
