package app.text

import com.norrivia.sport.jalvedor.models.JalveDorItem

/** The names that the betslip's bonus messages give its items. */
object TextJoiner {

    /** The pick of [item] ("1", "Over (2.5)"); null when it has none. */
    @JvmStatic
    fun getSelectionName(item: JalveDorItem): String? = item.oddName

    /** The match of [item] ("Home - Away", or the special's summary); null when it has none. */
    @JvmStatic
    fun getMatchName(item: JalveDorItem): String? = item.rawMatchName
}
