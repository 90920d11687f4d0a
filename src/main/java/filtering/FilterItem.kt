package filtering

/** One entry of a filter row. */
interface FilterItem
