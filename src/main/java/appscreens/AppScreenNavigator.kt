package appscreens

/**
 * The app's own screens (home pager and list, search, news, games promo) as AppNavigator opens
 * them; AppNavigator builds their fragments itself, so this holds no state of its own.
 */
class AppScreenNavigator
