package app.quavera.data

/**
 * The QuaveRa live casino service (index 2 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface QuaveRaApi
