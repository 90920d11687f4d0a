package app.bets.groups

import ui.ActionData

/**
 * An action of the special-details screen, handled by SpecialDetailsViewModel.handleAction.
 */
abstract class SpecialDetailsActionData : ActionData
