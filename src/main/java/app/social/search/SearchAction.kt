package app.social.search

import ui.ActionData

/**
 * The actions that the friend search screen sends to its presenter.
 */
sealed class SearchAction : ActionData
