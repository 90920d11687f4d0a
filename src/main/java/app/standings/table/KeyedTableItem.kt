package app.standings.table

/** A row of a competition table's list that knows the key of the item it shows now (its table's or its team's). */
interface KeyedTableItem {
    fun getItemKey(): String
}
