package bulletformat

/** One bullet of an offer's details, as a line: "• text". */
class BulletLineTransform private constructor() : (String) -> CharSequence {

    override fun invoke(line: String): CharSequence = "\u2022 $line"

    companion object {
        @JvmField
        val INSTANCE = BulletLineTransform()
    }
}
