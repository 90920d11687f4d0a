package social.feed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A social user's icon colour: the SHA-1 of the user id, all 160 bits of it, modulo the 15 colours. */
class SocialUserMapperTest {
    @Test
    fun theIconColourIsTheWholeHashModuloFifteen() {
        val bucket = SocialUserMapper.hashToBucket("u1")
        val sha1 = java.security.MessageDigest.getInstance("SHA-1").digest("u1".toByteArray())
        assertEquals(java.math.BigInteger(1, sha1).mod(java.math.BigInteger.valueOf(15)).toInt(), bucket)
        assertTrue((0 until 50).map { SocialUserMapper.hashToBucket("user$it") }.toSet().size > 1)
    }
}
