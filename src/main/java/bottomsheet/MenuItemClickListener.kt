package bottomsheet

/** The click listener of a bottom-sheet menu: type 1 hands the picked item's id to a [BottomSheetHelper]. */
class MenuItemClickListener(private val type: Int, private val target: Any) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        when (type) {
            1 -> (target as BottomSheetHelper).onItemClick(itemId)
            else -> throw IllegalArgumentException("Unknown menu listener $type")
        }
    }
}
