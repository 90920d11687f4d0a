package models

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The match's other information rows (competition, stadium, attendance, referee, coaches): each
 * row's label, value and flag, and the screen arguments that a tap on the value opens ([link];
 * none for rows without a target).
 */
data class OtherInfoModel(
    val items: List<Item>,
) {
    data class Item(
        val label: String,
        val value: String,
        val flag: RemoteFlagViewModel? = null,
        val link: Any? = null,
    )
}
