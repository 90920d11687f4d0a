package chat

import android.content.Context
import android.text.Spannable
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.EmojiReplacer
import emojiprovider.EmojiProvider

/**
 * The emoji library's text views (com.vanniktech.emoji.EmojiTextView: a chat message row's text and the
 * message it quotes, ChatTextView) look emojis up in the library's EmojiManager, which must be installed
 * before they show text. The app's own emoji set (emojiprovider.EmojiProvider, which startup installs in
 * emoji.EmojiRegistry) is installed there too, once: the same categories, emojis and skin-tone variants.
 * Emojis are the system font's (the set is Unicode's), so no text is replaced with images.
 */
object LibraryEmojis {

    @Volatile
    private var installed = false

    /** Installs the app's emoji set in the library's EmojiManager unless it is there. */
    @JvmStatic
    fun ensureInstalled() {
        if (installed) return
        synchronized(this) {
            if (installed) return
            EmojiManager.install(Provider(EmojiProvider()))
            installed = true
        }
    }

    private class Provider(private val source: EmojiProvider) : com.vanniktech.emoji.EmojiProvider, EmojiReplacer {

        override val categories: Array<com.vanniktech.emoji.EmojiCategory> by lazy {
            source.categories().map { category ->
                Category(category.name, category.emojis().map { toLibrary(it, null) })
            }.toTypedArray()
        }

        override fun release() {}

        /** The system font draws the emojis: the text stays as it is. */
        override fun replaceWithImages(context: Context, text: Spannable, emojiSize: Float, fallback: EmojiReplacer?) {}

        private fun toLibrary(emoji: emoji.Emoji, base: LibraryEmoji?): LibraryEmoji {
            val converted = LibraryEmoji(emoji.unicode, base)
            converted.variantList = emoji.variants.map { toLibrary(it, converted) }
            return converted
        }
    }

    private class Category(
        private val name: String,
        override val emojis: List<com.vanniktech.emoji.Emoji>,
    ) : com.vanniktech.emoji.EmojiCategory {
        override val categoryNames: Map<String, String> = mapOf("en" to name)
    }

    private class LibraryEmoji(
        override val unicode: String,
        private val baseEmoji: LibraryEmoji?,
    ) : com.vanniktech.emoji.Emoji {
        var variantList: List<com.vanniktech.emoji.Emoji> = emptyList()

        override val base: com.vanniktech.emoji.Emoji
            get() = baseEmoji ?: this
        override val shortcodes: List<String> = emptyList()
        override val isDuplicate: Boolean = false
        override val variants: List<com.vanniktech.emoji.Emoji>
            get() = variantList
    }
}
