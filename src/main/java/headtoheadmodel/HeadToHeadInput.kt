package headtoheadmodel

/** What the head-to-head page is built from: its [data], the user's choices ([state]) and the selected row ([selectedKey]). */
data class HeadToHeadInput(
    val data: HeadToHeadData,
    val state: HeadToHeadState,
    val selectedKey: String?,
)
