package masking

import kotlin.jvm.internal.Lambda

// Keeps the first two characters of a word and replaces the rest with asterisks.
object WordMasker : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p0: Any?): Any {
        val word = p0 as String
        val prefix = word.take(2)
        // For example, "secret" becomes "se****", and words of two or fewer characters come back
        // unchanged.
        return if (word.length - 2 > 0) {
            prefix + "*".repeat(word.length - 2)
        } else {
            prefix
        }
    }
}
