/*
 * A runnable whose id, fixed at construction, selects one action. Most ids write a log message, id
 * 20 reports a save through JalveDorManager, and id 22 rebuilds the shared emoji registry. Ids
 * with no branch do nothing.
 */
package analytics

import com.norrivia.sport.jalvedor.JalveDorManager
import emoji.EmojiComparator
import emoji.EmojiRegistry
import emojiprovider.EmojiProvider
import functions.Runnable
import logging.Logger

class StartupTask(private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> Logger.logger.info("Analytics rest initialized.")
            25 -> Logger.logger.info("Stats API module initialized.")
            24 -> Logger.logger.debug("Request in app review success")
            17 -> Logger.logger.info("Social API config initialized")
            5 -> Logger.logger.info("AppsFlyer rest manager initialized.")
            22 -> {
                val provider = EmojiProvider()
                // Locking on the registry class keeps a concurrent rebuild from interleaving its
                // writes to the categories, provider, map and pattern.
                synchronized(EmojiRegistry::class.java) {
                    EmojiRegistry.categories = provider.categories()
                    EmojiRegistry.provider = provider
                    EmojiRegistry.emojiMap.clear()
                    val unicodes = ArrayList<String>(3000)
                    provider.categories()
                    // Walks exactly the first eight categories, so a provider with fewer throws an
                    // index exception before the empty check below is reached.
                    for (i in 0 until 8) {
                        val emojis = provider.categories()[i].emojis()
                        for (j in 0 until emojis.size) {
                            val emoji = emojis[j]
                            val unicode = emoji.unicode
                            val variants = emoji.variants
                            EmojiRegistry.emojiMap[unicode] = emoji
                            unicodes.add(unicode)
                            for (k in 0 until variants.size) {
                                val variant = variants[k]
                                val variantUnicode = variant.unicode
                                // Variants get their own map entries and join the pattern, so a
                                // variant sequence resolves to the variant rather than its base
                                // emoji.
                                EmojiRegistry.emojiMap[variantUnicode] = variant
                                unicodes.add(variantUnicode)
                            }
                        }
                    }
                    // Checked before the pattern is built, because trimming the trailing separator
                    // needs at least one entry.
                    require(unicodes.isNotEmpty()) {
                        "Your EmojiProvider must at least have one category with at least one emoji."
                    }
                    unicodes.sortWith(Comparator(EmojiComparator))
                    // Alternation of all quoted emoji sequences
                    val builder = StringBuilder(12000)
                    for (unicode in unicodes) {
                        // Escaping makes each sequence match literally even when it contains regex
                        // metacharacters.
                        builder.append(Regex.escape(unicode))
                        builder.append('|')
                    }
                    // Drops the final separator: for sequences a and b the builder holds a|b| and
                    // the pattern becomes a|b.
                    val pattern = builder.deleteCharAt(builder.length - 1).toString()
                    EmojiRegistry.emojiPattern = Regex(pattern, RegexOption.IGNORE_CASE)
                    Regex("($pattern)+", RegexOption.IGNORE_CASE)
                }
            }
            7 -> Logger.logger.info("Channels updated.")
            12 -> Logger.logger.info("Jalvedor item added on a jalvedor.")
            13 -> Logger.logger.info("Jalvedor item added on a jalvedor.")
            14 -> Logger.logger.info("Jalvedor item added on a jalvedor.")
            15 -> Logger.logger.info("Jalvedor item added on a jalvedor.")
            16 -> Logger.logger.info("Jalvedor super combo added on a jalvedor.")
            20 -> JalveDorManager.logJalvedorSaveCompleted()
            28 -> Logger.logger.info("Ticket deleted")
            27 -> Logger.logger.debug("Scanned tickets updated.")
            8 -> Logger.logger.info("Notification POST successful")
            9 -> Logger.logger.info("Cleared data for old token.")
        }
    }
}
