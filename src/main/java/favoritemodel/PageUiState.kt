package favoritemodel

import androidx.annotation.DrawableRes

/**
 * One page of the favourites dialog: the header's [image] with the page's [title] and
 * [subtitle] (app.favorite.dialog.FavoriteDialogPageBinder).
 */
data class PageUiState(
    @DrawableRes val image: Int,
    val title: String,
    val subtitle: String,
)
