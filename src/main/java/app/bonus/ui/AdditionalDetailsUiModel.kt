package app.bonus.ui

/**
 * One row of a bonus's details breakdown in its additional details: a label and an amount (the
 * breakdown row model under the name that the additional-details wrapper gives it).
 */
internal typealias AdditionalDetailsUiModel = BonusDetailsBreakdownUiModel
