package app.betting

/**
 * The betting service (index 21 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface BettingApi
