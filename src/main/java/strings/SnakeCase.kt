package strings

import java.util.Locale

/**
 * The text in snake case, as analytics parameters name values: each upper-case letter that follows
 * a letter or digit starts a new word ("playerStats" -> "player_stats"), spaces and dashes become
 * underscores, and everything is lower case. Text already in snake case stays as it is.
 */
fun String.snakeCase(): String {
    val builder = StringBuilder(length + 4)
    for ((index, char) in withIndex()) {
        when {
            char == ' ' || char == '-' -> builder.append('_')
            char.isUpperCase() && index > 0 && this[index - 1].isLetterOrDigit() && !this[index - 1].isUpperCase() -> {
                builder.append('_')
                builder.append(char.lowercaseChar())
            }
            else -> builder.append(char)
        }
    }
    return builder.toString().lowercase(Locale.ROOT)
}
