package app.tickets

/**
 * The tickets service (index 17 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it.
 */
interface TicketsApi
