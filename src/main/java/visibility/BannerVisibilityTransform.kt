package visibility

import com.peldeto.proto.common.FeatureType

/**
 * Whether the players' match stats banner (the dialog that introduces them) is shown on a match's
 * screen: only for a match with players' match stats ([features]), and only until it has been
 * shown once. Its suspend form is the transform of a combine of the environment flags (each change
 * decides again) with the shown preference; [mode] 1 is the soccer lineups' banner.
 * [continuation] is the suspend block's, null when built as a transform.
 */
class BannerVisibilityTransform(
    private val features: List<FeatureType>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val mode: Int,
) : suspend (Any, Boolean) -> Boolean {

    override suspend fun invoke(flags: Any, isDialogShown: Boolean): Boolean = when (mode) {
        1 -> !isDialogShown && features.contains(FeatureType.FEATURETYPE_PLAYER_MATCH_STATS)
        else -> throw UnsupportedOperationException("BannerVisibilityTransform mode $mode has no case")
    }
}
