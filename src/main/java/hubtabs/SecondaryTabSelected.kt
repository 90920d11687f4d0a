package hubtabs

/** The user picked the hub's second tab. */
class SecondaryTabSelected private constructor() : HubAction {
    override fun toString(): String = "SecondaryTabSelected"

    companion object {
        @JvmField
        val INSTANCE = SecondaryTabSelected()
    }
}
