package app.quavera.data

/**
 * The QuaveRa live casino configuration service (index 3 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface QuaveRaConfigApi
