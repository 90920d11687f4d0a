/*
 * Round-trips Wire messages through their generated adapters: TeamStat is decoded from hand-built
 * bytes carrying an enum number the type does not know, then re-encoded, and PlayerSeasonStats is
 * encoded with only its home side set.
 */
package com.peldeto.proto.soccer

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TeamStatTest {

    @Test
    fun unknownEnumNumberSurvivesReEncoding() {
        // tag 1 (type) as varint 999, a number TeamStatType does not know, then tag 3 (value) "12".
        val bytes = Buffer().writeByte(0x08).write(byteArrayOf(0xE7.toByte(), 0x07))
            .writeByte(0x1A).writeByte(2).writeUtf8("12").readByteArray()

        val stat = TeamStat.ADAPTER.decode(bytes)

        assertEquals(TeamStatType.TEAMSTATTYPE_CORNER_KICKS, stat.type)
        assertEquals("12", stat.value)
        assertEquals(TeamStat.ADAPTER.decode(TeamStat.ADAPTER.encode(stat)), stat)
        // The unrecognised field stays in unknownFields, so re-encoding keeps it, while redact
        // clears it.
        assertEquals(3, stat.unknownFields.size)
        assertEquals(0, TeamStat.ADAPTER.redact(stat).unknownFields.size)
    }

    @Test
    fun playerSeasonStatsKeepsEachSide() {
        val home = PlayerSeasonStatsData(rating = "7.1", rank = 3, rankedPlayers = 40, matchesPlayed = 10)
        val stats = PlayerSeasonStats(home = home)

        val decoded = PlayerSeasonStats.ADAPTER.decode(PlayerSeasonStats.ADAPTER.encode(stats))

        assertEquals(home, decoded.home)
        assertNull(decoded.away)
        // A message holding only default values encodes to no bytes.
        assertEquals(0, PlayerSeasonStatsData.ADAPTER.encode(PlayerSeasonStatsData()).size)
    }
}
