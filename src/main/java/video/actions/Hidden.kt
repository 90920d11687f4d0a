package video.actions

/**
 * The video gallery shows no app bar title.
 */
object Hidden : TitleVisibility {
    override fun toString(): String = "Hidden"
}
