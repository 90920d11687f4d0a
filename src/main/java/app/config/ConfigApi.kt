package app.config

/**
 * The app configuration service (index 1 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface ConfigApi
