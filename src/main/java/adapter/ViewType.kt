package adapter

/**
 * A kind of row of a list adapter. Each adapter declares its row kinds as an enum that implements
 * this, hands all of them to its base adapter, and builds the view holder for each kind.
 */
interface ViewType
