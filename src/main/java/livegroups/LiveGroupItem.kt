package livegroups

/** An event group of the live list (a competition with its events), under its [header]. */
data class LiveGroupItem(val id: Int, val header: Header) {

    /** The group's header row; [collapsed] is whether the group is folded by default. */
    data class Header(val title: String, private val collapsed: Boolean) {
        fun isCollapsed(): Boolean = collapsed
    }
}
