/*
 * Function object that maps one argument according to its id. Ids 1 and 2 expect an ItemHolder: 1
 * returns its item and 2 returns the holder unchanged. Every other id casts the argument to u_2
 * and wraps an ItemKey result in c_2.
 */
package app.compose.items

import androidx.camera.core.e_2
import c0.K_2
import c0.c_2
import c0.u_2
import holders.ItemHolder

// One shared lambda implementation; the id selects which lambda body runs.
internal class ListItemLambda(private val id: Int) : (Any?) -> Any {
    /**
     * The cast throws ClassCastException unless the argument is a K_2. The result is e_2.i applied
     * to K_2.b.
     */
    private fun ItemKey(target: u_2): Long {
        target as K_2
        return e_2.i(K_2.b)
    }

    /**
     * Id 0 and any id other than 1 or 2 take the same c_2 path, so ITEM_THREE behaves like
     * ITEM_ZERO.
     */
    override fun invoke(p1: Any?): Any {
        return if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    c_2(ItemKey(p1 as u_2))
                } else {
                    p1 as ItemHolder
                }
            } else {
                (p1 as ItemHolder).item
            }
        } else {
            c_2(ItemKey(p1 as u_2))
        }
    }

    /**
     * Shared prebuilt instances, one per id from 0 to 3.
     */
    companion object {
        val ITEM_ZERO: ListItemLambda = ListItemLambda(0)
        val ITEM_ONE: ListItemLambda = ListItemLambda(1)
        val ITEM_TWO: ListItemLambda = ListItemLambda(2)
        val ITEM_THREE: ListItemLambda = ListItemLambda(3)
    }
}
