package textcase

import java.util.Locale

object StringCasing {

    /** [text] with its first character in upper case ("dec 1 2024" gives "Dec 1 2024"). */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
