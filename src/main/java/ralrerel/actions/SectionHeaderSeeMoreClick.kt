package ralrerel.actions

/**
 * Only DravaNiaArgsData leads to navigation. Any other value, including null, is logged
 * as an unsupported argument.
 */
data class SectionHeaderSeeMoreClick(
    val argsData: Any?
) : RalreRelAction()
