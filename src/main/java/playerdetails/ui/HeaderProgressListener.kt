package playerdetails.ui

/**
 * Follows the collapse of the soccer player details header ([fragment]'s): once collapsed (progress
 * 1) the header's toolbar titles the player's name, which the collapsed header no longer shows.
 */
class HeaderProgressListener(private val fragment: PlayerDetailsPagerFragment) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        val header = fragment.binding?.header ?: return
        header.binding.toolbar.title = if (progress >= 1f) header.binding.playerNameTextView.text else null
    }
}
