package favoritemodel

/**
 * A favourite bet group (market group) as the favourites store hands it out.
 */
data class CacheClearerRegistryContractListener(val betGroupId: String)
