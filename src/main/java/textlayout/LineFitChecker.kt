package textlayout

import resources.ResourceProvider

/**
 * Whether one more line fits in a collapsed description: the text with the line added may hold at
 * most [MAX_LINES] lines and [MAX_CHARS] characters.
 */
class LineFitChecker(val resources: ResourceProvider) {

    fun fits(text: CharSequence, line: CharSequence): Boolean {
        val joined = text.toString() + line.toString()
        val lines = joined.count { it == '\n' } + 1
        return lines <= MAX_LINES && joined.length <= MAX_CHARS
    }

    companion object {
        const val MAX_LINES = 4
        const val MAX_CHARS = 240
    }
}
