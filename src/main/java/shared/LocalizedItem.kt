package shared

/**
 * An item that exists in one language; [languageCode] is the language's numeric id as text, which
 * the language filter parses to compare it with the supported ones.
 */
interface LocalizedItem {
    val languageCode: String
}
