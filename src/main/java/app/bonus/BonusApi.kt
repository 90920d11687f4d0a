package app.bonus

/**
 * The bonus service (index 16 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface BonusApi
