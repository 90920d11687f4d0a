package favoritemodel

/** A team to store as a favourite (its id, name and sport), as the favourites' insert use case takes it. */
typealias FavoriteTeam = model.TeamSelectionItem
