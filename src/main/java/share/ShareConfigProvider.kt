package share

/** Gives the config of shared links; the app config store is one. */
interface ShareConfigProvider
