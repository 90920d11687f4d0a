package emojiprovider

import emoji.Emoji
import emoji.EmojiCategory

/**
 * The app's emoji set, built from the Unicode emoji blocks: eight categories in the picker's
 * order (smileys and people, animals and nature, food and drink, activities, travel and places,
 * objects, symbols, flags). People and hand emojis that take a skin tone carry the five toned
 * variants.
 */
class EmojiProvider {

    private val categories: List<EmojiCategory> by lazy {
        listOf(
            EmojiCategory("smileys_people", emojis(0x1F600..0x1F64F, 0x1F910..0x1F92F, 0x1F466..0x1F487, 0x1F44B..0x1F450, 0x1F4AA..0x1F4AA, 0x270A..0x270D)),
            EmojiCategory("animals_nature", emojis(0x1F400..0x1F43F, 0x1F980..0x1F9AF, 0x1F330..0x1F344)),
            EmojiCategory("food_drink", emojis(0x1F345..0x1F37F, 0x1F950..0x1F96F)),
            EmojiCategory("activities", emojis(0x1F380..0x1F3CF, 0x26BD..0x26BE, 0x1F93A..0x1F94F)),
            EmojiCategory("travel_places", emojis(0x1F680..0x1F6FF, 0x1F3D4..0x1F3F0)),
            EmojiCategory("objects", emojis(0x1F4A0..0x1F4A9, 0x1F4AB..0x1F4FF, 0x1F500..0x1F53D, 0x1F550..0x1F567)),
            EmojiCategory("symbols", emojis(0x2600..0x26BC, 0x26BF..0x26FF, 0x2700..0x2709, 0x270E..0x27BF, 0x1F300..0x1F32F)),
            EmojiCategory("flags", flags()),
        )
    }

    fun categories(): List<EmojiCategory> = categories

    private fun emojis(vararg ranges: IntRange): List<Emoji> =
        ranges.flatMap { range -> range.asSequence().filter(::isAssigned).map(::emoji).toList() }

    private fun emoji(codePoint: Int): Emoji {
        val base = String(Character.toChars(codePoint))
        val variants = if (takesSkinTone(codePoint)) {
            SKIN_TONES.map { tone -> Emoji(base + String(Character.toChars(tone))) }
        } else {
            emptyList()
        }
        return Emoji(base, variants)
    }

    private fun isAssigned(codePoint: Int): Boolean = Character.getType(codePoint) != Character.UNASSIGNED.toInt()

    private fun takesSkinTone(codePoint: Int): Boolean = SKIN_TONE_BASES.any { codePoint in it }

    /** One flag per ISO country: its two letters as regional indicator symbols. */
    private fun flags(): List<Emoji> =
        java.util.Locale.getISOCountries().map { code ->
            Emoji(code.uppercase().map { letter -> String(Character.toChars(REGIONAL_INDICATOR_A + (letter - 'A'))) }.joinToString(""))
        }

    private companion object {
        const val REGIONAL_INDICATOR_A = 0x1F1E6

        /** Fitzpatrick types 1-2 to 6. */
        val SKIN_TONES = (0x1F3FB..0x1F3FF).toList()

        val SKIN_TONE_BASES = listOf(
            0x1F44B..0x1F450, 0x1F466..0x1F469, 0x1F46E..0x1F46E, 0x1F470..0x1F478, 0x1F47C..0x1F47C,
            0x1F481..0x1F483, 0x1F485..0x1F487, 0x1F4AA..0x1F4AA, 0x1F645..0x1F647, 0x1F64B..0x1F64F,
            0x1F6A3..0x1F6A3, 0x1F6B4..0x1F6B6, 0x1F918..0x1F91F, 0x1F926..0x1F926, 0x270A..0x270D,
        )
    }
}
