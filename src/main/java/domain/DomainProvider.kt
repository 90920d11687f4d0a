package domain

/** Gives the domains (back-end hosts) of the app's services; the app config store is one. */
interface DomainProvider
