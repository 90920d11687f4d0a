package app.quavera.data

/**
 * A casino service of the QuaveRa data layer (index 8 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface TextJoiner
