package prematch

/** An option of a prematch stats section; its key is what the state stores. */
interface PrematchOption {
    fun optionKey(): String
}

/** Selects an option in the prematch stats section with this id. */
data class PrematchOptionSelectedAction(val sectionId: String, val option: PrematchOption)
