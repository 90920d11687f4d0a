/*
 * Builds a real OfferRepository over a local BackendServer that serves a temporary copy of the
 * stub data, and reads the first emission of getEvents for a filter. The repository's parts are
 * wired by hand: an OfferRestManager whose config points its base URLs at the server, a mapper, an
 * SSE client and a local source. One test checks how the live read maps events.json and odds.json;
 * the other checks that a non-live read filters the stored events locally.
 */
package offer.repository

import backend.BackendServer
import com.google.gson.Gson
import com.norrivia.offer.data.local.EventLocalSource
import com.norrivia.offer.domain.model.OddStatus
import config.EventConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import offer.mapper.EventMapper
import offer.model.OddsFilter
import offer.remote.EventRemoteSource
import offer.remote.MaintenanceRemoteSource
import offer.remote.OfferEventsSseClient
import offer.rest.OfferRestManager
import okhttp3.OkHttpClient
import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfferRepositoryTest {
    /** The app's onCreate starts Koin for each test; Koin's context outlives the test. */
    @After fun stopKoinOfTheApp() = stopKoin()

    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    @After fun stop() = server.close()

    /**
     * Call this once per test: newFolder("data") throws if the folder already exists, and server,
     * which stop() closes, is set only here.
     */
    private fun repository(): OfferRepository = runBlocking {
        val dir = tmp.newFolder("data")
        File("stubs/backend/data").copyRecursively(dir)
        server = BackendServer.start(dir.toPath(), 0)
        val (url, http, gson) = Triple(server.baseUrl(), OkHttpClient(), Gson())
        val rest = OfferRestManager(http, gson)
        // Each URL in the config is the test server's, so the rest calls reach the stub data.
        rest.updateConfig(EventConfig(
            EventConfig.OfferSettings(url, url, "en", "web"), EventConfig.FeatureSettings(true),
            EventConfig.PellaDexSettings(url, "web"), EventConfig.ContentSettings(url, url, "web"),
        ))
        // The same EventLocalSource instance fills two of OfferRepository's parameters.
        val (mapper, local) = EventMapper() to EventLocalSource()
        OfferRepository(
            MaintenanceRemoteSource(flowOf(true)),
            EventRemoteSource(rest, OfferEventsSseClient(http, rest, gson, mapper), mapper),
            local, OfferStateRepository(), StructRepository(rest, mapper), mapper, local,
        )
    }

    /**
     * Takes only the first emission and fails with a timeout if none comes within 20 seconds.
     */
    private fun OfferRepository.read(filter: OddsFilter, isLive: Boolean) =
        runBlocking { withTimeout(20_000) { getEvents(filter, isLive).first() } }

    @Test
    fun liveReadFetchesMapsAndEmitsTheSportsMatches() {
        val events = repository().read(OddsFilter(sportId = "1"), isLive = true)
        // events.json: four football matches (the outright and special are not by-date events), by start.
        assertEquals(listOf("1002", "1009", "1001", "1003"), events.map { it.id })
        val arsenal = events[2]
        // events.json: Arsenal - Chelsea starts "today+3T17:30:00Z" (UTC).
        val start = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(3).atTime(17, 30)
        // The expectation is computed from today's UTC date so that it matches the relative start
        // time in the stub data.
        assertEquals(start.toInstant(java.time.ZoneOffset.UTC).toEpochMilli(), arsenal.startTime)
        assertEquals(listOf("Football", "England", "Premier League"),
            listOf(arsenal.sportName, arsenal.categoryName, arsenal.tournamentName))
        assertEquals(false to false, arsenal.isLive to arsenal.isLocked)
        // odds.json: five odds of 1001; 1002's away odd is blocked.
        assertEquals(listOf(2.10, 3.40, 3.30, 1.85, 1.95), arsenal.odds.map { it.value })
        // events[0] is 1002, the live match whose odd 1002-1-2 is blocked.
        assertEquals(true to OddStatus.BLOCK, events[0].isLive to events[0].odds.single { it.uuid == "1002-1-2" }.status)
    }

    @Test
    fun nonLiveReadFiltersTheStoredEventsLocally() {
        val repo = repository()
        // With no filter, the live read returns all nine events the server gives.
        assertEquals(9, repo.read(OddsFilter(), isLive = true).size)
        // isLive is not sent to the server: only the local filter keeps the three live matches.
        assertEquals(listOf("1002", "1006", "1007"), repo.read(OddsFilter(isLive = true), isLive = false).map { it.id })
        // Sport 5 leaves only 1004 and 1005 after the local filter.
        assertEquals(listOf("1004", "1005"), repo.read(OddsFilter(sportId = "5"), isLive = false).map { it.id })
    }
}
