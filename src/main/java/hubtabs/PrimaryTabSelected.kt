package hubtabs

/** The user picked the hub's first tab. */
class PrimaryTabSelected private constructor() : HubAction {
    override fun toString(): String = "PrimaryTabSelected"

    companion object {
        @JvmField
        val INSTANCE = PrimaryTabSelected()
    }
}
