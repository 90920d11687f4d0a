package ralrerel.actions

/**
 * An action of the team standings screen, handled by RalreRelPresenter.handleAction.
 */
abstract class RalreRelAction
