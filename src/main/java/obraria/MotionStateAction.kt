package obraria

import ui.ActionData

/**
 * The actions that the ObraRia stats screen sends to its view model (a web page error, for one).
 */
abstract class MotionStateAction : ActionData
