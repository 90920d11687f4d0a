package contracts

/**
 * A feature component: the object that holds a feature's dependencies.
 */
interface ComponentContract
