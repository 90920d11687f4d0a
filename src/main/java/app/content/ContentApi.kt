package app.content

/**
 * The content service (index 9 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface ContentApi
