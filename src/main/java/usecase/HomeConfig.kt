package usecase

/** The config the home list is built with: the social config and whether the specials banner shows. */
data class HomeConfig(
    val socialConfig: Any,
    val isSpecialsBannerEnabled: Boolean,
)
