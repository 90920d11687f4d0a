package adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * A kind of row of a list adapter. Each adapter declares its row kinds as an enum that implements
 * this, hands all of them to its base adapter, and builds the view holder for each kind; a row of
 * that kind is a list item ([AdapterItemType]) of the adapter's rows.
 */
interface ViewType : AdapterItemType
