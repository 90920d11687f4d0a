package action

/**
 * The analysis details' action that hands its value (the ticket selection to copy) to the view
 * model's use case (app.analysis.details.SubmitValueContinuation): the copy of the ticket's selection.
 */
typealias SubmitValueAction = model.CopyTicketClick
