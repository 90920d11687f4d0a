package ui

/**
 * An action that a screen sends to its presenter or view model.
 */
interface ActionData
