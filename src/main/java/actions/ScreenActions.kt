package actions

/** The actions of a screen's list rows, as one list-building function (app.statistics.ui.SwitchedFunction) takes them. */
interface ScreenActions
