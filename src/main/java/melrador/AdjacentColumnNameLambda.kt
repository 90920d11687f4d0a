package melrador

import com.peldeto.proto.soccer.CupTree
import app.async.CommonUtils

// Mode 0 reads the next column's name, any other mode the previous one's
class AdjacentColumnNameLambda(
    val mode: Int,
    val mapper: EvleRioMapper,
    val tree: CupTree,
    val index: Int
) : Function0<String> {
    override fun invoke(): String {
        return columnName()
    }

    fun columnName(): String {
        // Callers must use mode 0 only when a next column exists and mode 1 only when index is
        // above zero, or the list access throws.
        val columnIndex = if (mode == 0) index + 1 else index - 1
        return CommonUtils.toSpannableProto(
            mapper.localizationManager,
            tree.columns[columnIndex].name
        ).toString()
    }
}
