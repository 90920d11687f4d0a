package app.util3

/** The list rows' factory (see adapter.AdapterItemFactory), under the package some mappers import it from. */
typealias AdapterItemFactory = adapter.AdapterItemFactory
