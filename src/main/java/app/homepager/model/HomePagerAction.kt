package app.homepager.model

/** An action of the home pager screen, handled by HomePagerViewModel.onAction. */
sealed interface HomePagerAction
