package network.calladapter

/**
 * The general network service (index 0 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface NetworkApi
