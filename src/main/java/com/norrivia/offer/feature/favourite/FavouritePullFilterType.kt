package com.norrivia.offer.feature.favourite

/** The pull filters of the favourites lists: pinning the favourite competitions to the top of the list. */
enum class FavouritePullFilterType(val localizationKey: String) {
    PINNED_TO_TOP("favorites_pinned_to_top"),
}
