package emptyscreen

/**
 * What the button of an empty screen asks for (retry, log in, open another screen...). Each
 * feature declares its own actions; the screen's presenter receives the pressed one in
 * onEmptyScreenAction.
 */
interface EmptyScreenAction
