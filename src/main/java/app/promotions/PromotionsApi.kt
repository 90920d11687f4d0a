package app.promotions

/**
 * The promotions service (index 10 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface PromotionsApi
