package com.norrivia.sport

import social.user.SocialUserWrapper
import social.user.SocialUserViewModel
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import app.friends.suggested.ZalroTroFragment
import androidx.recyclerview.widget.RecyclerView
import app.flow.HomeListAdapter
import app.flow.HomeListItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import backend.BackendServer
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.feature.login.LoginFragment
import com.norrivia.user.navigation.UserMenuScreenType
import app.ui.click.AccountFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.koin.core.context.GlobalContext
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.activity.link.LinkHandlingActivity
import android.content.Intent
import android.net.Uri
import com.norrivia.sport.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import android.os.SystemClock
import java.time.Duration
import java.io.File
import java.nio.file.Files
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** What the job tests share: the back-end stand-in, and the program's start from the launcher to the main screen. */
object AppRun {
    private var server: BackendServer? = null

    /** The running stand-in's data folder (a copy of stubs/backend/data), for [changeBackEndData]. */
    private var backEndData: File? = null

    /** The activities started through [started], newest last. */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Keeps [controller]'s activity for [closeActivities]. */
    fun <T : android.app.Activity> started(controller: ActivityController<T>): T = controller.also { controllers += it }.get()

    /** The activity that [activity]'s controller holds now: after a recreate, the new one. */
    fun current(activity: android.app.Activity): android.app.Activity = controllers.first { it.get() === activity }.let { c -> waitFor { c.get().takeIf { it !== activity } } }

    /**
     * Destroys the activities that the test started: a screen left running (the games lobby's jackpot
     * countdown) would otherwise go on changing its views while the next test sets up. The app's process ends with
     * them: a screen left waiting for a login (login.PostLoginNavigation, e.g. a signed-out player's game) goes too.
     */
    fun closeActivities() {
        controllers.asReversed().forEach { it.pause().stop().destroy() }
        controllers.clear()
        login.PostLoginNavigation.screenData = null
    }

    fun startBackEnd() {
        controllers.clear()
        val data = Files.createTempDirectory("backend").toFile()
        File("stubs/backend/data").copyRecursively(data, overwrite = true)
        backEndData = data
        server = BackendServer.start(data.toPath(), 0).also {
            System.setProperty("norrivia.remoteConfig.base_url", it.baseUrl())
        }
    }

    /**
     * Changes the records of the running stand-in's data file [name].json with [change]: the stand-in answers
     * from them from now on, and its event streams push the change within a second. A test that changes
     * records puts them back (the stand-in runs for the whole test class).
     */
    fun changeBackEndData(name: String, change: (com.google.gson.JsonArray) -> Unit) {
        val file = File(checkNotNull(backEndData) { "no stand-in running" }, "$name.json")
        val records = com.google.gson.JsonParser.parseString(file.readText()).asJsonArray
        change(records)
        file.writeText(records.toString())
    }

    /** As [changeBackEndData], for a data file that holds one object (e.g. streams.json). */
    fun changeBackEndObject(name: String, change: (com.google.gson.JsonObject) -> Unit) {
        val file = File(checkNotNull(backEndData) { "no stand-in running" }, "$name.json")
        val data = com.google.gson.JsonParser.parseString(file.readText()).asJsonObject
        change(data)
        file.writeText(data.toString())
    }

    /** Adds the player [username] ([userId], [password]) to the stand-in's users: a copy of the first one, [change]d. */
    fun addBackEndPlayer(userId: String, username: String, password: String, change: com.google.gson.JsonObject.() -> Unit = {}) =
        changeBackEndData("users") { users ->
            users.add(users[0].deepCopy().asJsonObject.apply {
                addProperty("userId", userId)
                addProperty("username", username)
                addProperty("password", password)
                change()
            })
        }

    /**
     * The odd button [odd] of the home list's event [eventId], looked up afresh on each try (the list is laid out at
     * a phone's size, the event's row scrolled to).
     */
    fun homeOddButton(main: MainActivity, eventId: String, odd: String): TextView = waitFor {
        (homeRow(main) { (it as? HomeListItem.Event)?.event?.id == eventId } as? HomeListAdapter.RowViewHolder)
            ?.actions?.find<TextView> { it.text.toString() == odd }
    }

    /** The holder of the home list's first row that [matches], scrolled to (the list laid out at a phone's size). */
    fun homeRow(main: MainActivity, matches: (HomeListItem) -> Boolean): RecyclerView.ViewHolder = waitFor {
        val home = main.window.decorView.findViewById<RecyclerView>(R.id.home_list_recycler)?.takeIf { it.isShown } ?: return@waitFor null
        val position = (home.adapter as HomeListAdapter).currentList.indexOfFirst(matches).takeIf { it >= 0 } ?: return@waitFor null
        home.scrollToPosition(position)
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        home.layout(0, 0, 1080, 1920)
        home.findViewHolderForAdapterPosition(position)
    }

    /** Sets the running stand-in's odd [uuid] (odds.json) to [value]. */
    fun changeBackEndOdd(uuid: String, value: Double) = changeBackEndData("odds") { odds ->
        odds.map { it.asJsonObject }.first { it["uuid"].asString == uuid }.addProperty("value", value)
    }

    /**
     * The stand-in's odd "1" of Liverpool - Everton (1002-1-1) goes from 1.45 to 1.75 and back: the shown odd that
     * [odd] finds by its value's pattern ("1[.,]45") changes with it.
     */
    fun changedOddOneShows(odd: (String) -> View?) {
        waitFor { odd("1[.,]45") }
        changeBackEndOdd("1002-1-1", 1.75)
        try {
            waitFor { odd("1[.,]75") }
            check(odd("1[.,]45") == null) { "the old odd still shows" }
        } finally {
            changeBackEndOdd("1002-1-1", 1.45)
        }
    }

    /**
     * Serves the LaunchDarkly flag [key] of [product] (the default product unless named) as [value], for a test that
     * needs another value than the stand-in's data (stubs/backend/data/launchdarkly.json) sets.
     */
    fun serveLaunchDarklyFlag(
        key: String,
        value: Boolean,
        product: com.norrivia.feature.domain.model.FeatureFlagProductKey = com.norrivia.feature.domain.model.FeatureFlagProductKey.DEFAULT,
    ) {
        val service = GlobalContext.get().get<featureflag.repository.FeatureFlagDataSource>() as featureflag.launchdarkly.LaunchDarklyFeatureFlagService
        checkNotNull(service.client).flags[key] = com.launchdarkly.sdk.LDValue.of(value)
        service.refresh(product)
    }

    /** What the running stand-in holds now in its data file [name].json (e.g. what the app sent it). */
    fun backEndData(name: String): com.google.gson.JsonElement =
        com.google.gson.JsonParser.parseString(File(checkNotNull(backEndData) { "no stand-in running" }, "$name.json").readText())

    fun stopBackEnd() {
        System.clearProperty("norrivia.remoteConfig.base_url")
        server?.close()
    }

    /**
     * A device that has been up for a while: Robolectric's clock starts at 100 ms after boot, and the
     * main screen's betslip presenter (BasePurchaseActivityPresenter.observeJalvedorUiSubject) takes
     * the "betslip opened" time 0 as a request of the last five seconds until the clock passes 5 s
     * (it would open the betslip again and again). Once per test, before the program starts.
     */
    fun deviceUp() {
        if (SystemClock.elapsedRealtime() < 10_000L) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
            resumeComposeDispatcher()
        }
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, which runs every Compose screen's recomposition
     * and frames) lives for the whole test process, and it marks a dispatch as posted until that message runs.
     * Robolectric empties the main looper and resets the choreographer after each test, so a dispatch that was
     * still pending when an earlier test ended leaves it marked forever: no later Compose screen would recompose
     * (it would keep its first, empty content). Once per test, before the program starts: unmark it and post again.
     */
    private fun resumeComposeDispatcher() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)!!) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
    }

    /** The launcher activity: the splash. */
    fun startSplash(): SplashActivity {
        deviceUp()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        return started(Robolectric.buildActivity(SplashActivity::class.java, launch).setup())
    }

    /** Launcher -> splash onboarding -> "Explore the app" -> the main screen. */
    fun startToMain(): MainActivity {
        val splash = startSplash()
        // A first start: after the remote config and the splash's checks, the onboarding offers to explore.
        waitFor { splash.window.decorView.withText("Explore the app") }.performClick()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return started(Robolectric.buildActivity(MainActivity::class.java, next).setup())
    }

    /**
     * [startToMain], keeping the main screen's controller (to send the app to the background and back); the splash has
     * handed over to the main screen and is destroyed.
     */
    fun startToMainController(): ActivityController<MainActivity> {
        deviceUp()
        val app = RuntimeEnvironment.getApplication()
        val splashController = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        val splash = splashController.get()
        waitFor { splash.window.decorView.withText("Explore the app") }.performClick()
        val mainController = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup()
        started(mainController)
        splashController.pause().stop().destroy()
        return mainController
    }

    /**
     * The link activity opens [link] (the device up, [deviceUp]) and starts the main screen with the link's screen (the
     * started-activity queue is shared by all activities: other starts may be queued before it); gives that main screen.
     */
    fun openLink(link: Intent): MainActivity {
        deviceUp()
        val handler = started(Robolectric.buildActivity(LinkHandlingActivity::class.java, link).setup())
        val next = waitFor { generateSequence { shadowOf(handler).nextStartedActivity }.firstOrNull { it.hasExtra(MainActivity.ARGS_DATA) } }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return started(Robolectric.buildActivity(MainActivity::class.java, next).setup())
    }

    /** [openLink] of the app link [uri], as the system hands it over. */
    fun openLink(uri: String) = openLink(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /** Signs the demo player in on the login screen (the menu's login) and gives the signed-in user. */
    fun signInOnTheLoginScreen(main: MainActivity): SuperBetUser {
        val login = openLogin(main)
        val binding = login.binding!!
        binding.usernameInput.setText("demo")
        binding.passwordInput.setText("demo1234")
        binding.loginButton.performClick()
        val userManager = GlobalContext.get().get<UserManagerImpl>()
        return waitFor { userManager.currentUser as? SuperBetUser }.also { leaveMenu(main) }
    }

    /** The login screen, from the main menu ([openMenu]): the signed-out player's "Log in" row; gives the screen. */
    fun openLogin(main: MainActivity): LoginFragment {
        openMenu(main)
        waitFor { main.window.decorView.withText("Log in") }.performClick()
        return waitFor { main.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull { it.binding != null } }
    }

    /** The login closes onto the menu that opened it: the player goes back from the menu to the main screen. */
    fun leaveMenu(main: MainActivity) {
        val fragments = main.supportFragmentManager
        waitFor { fragments.fragments.filterIsInstance<app.menu2.MenuListFragment>().firstOrNull { it.isResumed && fragments.fragments.none { f -> f is LoginFragment } } }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { fragments.fragments.none { it is app.menu2.MenuListFragment }.takeIf { it } }
    }

    /**
     * The home tab as the signed-in player sees it: he signs in on the login screen ([signInOnTheLoginScreen]) a while
     * after the main screen opened (SocialUserViewModel refreshes his social user at most once per 2 s of elapsed
     * time), the login closes, and the home pager (app.homepager.HomePagerFragment) shows its tabs: "Sport" and, his
     * social user loaded, "Following"; gives the pager once both show.
     */
    fun openSignedInHome(main: MainActivity): app.homepager.HomePagerFragment {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        signInOnTheLoginScreen(main)
        val home = shownFragment<app.homepager.HomePagerFragment>(main)
        waitFor { home.view?.withText("Following") }
        return home
    }

    /** Opens the login screen from the menu's login and taps "Log in" with [username] and [password]; gives the screen. */
    fun submitLogin(main: MainActivity, username: String, password: String): LoginFragment {
        val login = openLogin(main)
        val binding = login.binding!!
        binding.usernameInput.setText(username)
        binding.passwordInput.setText(password)
        binding.loginButton.performClick()
        return login
    }

    /**
     * A player without a social profile (join.player, 70009, Jana Novak, added to the back-end stand-in's users)
     * starts the app and signs in on the login screen; gives the main screen once he is signed in.
     */
    fun signInWithoutSocialProfile(): MainActivity {
        addBackEndPlayer("70009", "join.player", "join1234") {
            addProperty("email", "join@example.test")
            addProperty("firstName", "Jana")
            addProperty("lastName", "Novak")
        }
        val main = startToMain()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        submitLogin(main, "join.player", "join1234")
        waitFor { GlobalContext.get().get<UserManagerImpl>().currentUser as? SuperBetUser }
        leaveMenu(main)
        return main
    }

    /** The social profile of the player [userId] on the back-end stand-in, once it has one (the sign-up is written back). */
    fun socialProfileOf(userId: String): com.google.gson.JsonObject = waitFor {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        backEndData("social").asJsonObject["profiles"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["userId"].asString == userId }
    }

    /**
     * The player signs in a while after the main screen opened (the social session refreshed the signed-out social
     * user when it started, and SocialUserViewModel refreshes at most once per 2 s of elapsed time; Robolectric's
     * clock only moves when told), his social user loads, and the friends tab opens its suggested friends.
     */
    fun openSuggestedFriends(main: MainActivity) {
        signInWithSocialUser()
        val router = GlobalContext.get().get<NavigationProvider>()
        // No running code opens SUGGESTED_FRIENDS: its caller's header row (app/social/home/HomeSocialAdapter) comes from the left-out FeedItemsMapper.
        main.runOnUiThread { router.navigate(main, AppScreenType.TAB_FRIENDS, null, false) }
        main.runOnUiThread { router.navigate(main, SocialScreenType.SUGGESTED_FRIENDS, null, false) }
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<ZalroTroFragment>().firstOrNull() }
    }

    /**
     * The signed-in player's social notifications (the social feature's NOTIFICATION_LIST), his social user loaded
     * ([signInWithSocialUser]): his notification link (norrivia://notification/70001, type 0: all types) opens the
     * list; gives the list's view.
     */
    fun openNotificationList(main: MainActivity): View {
        signInWithSocialUser()
        return shownFragment<app.notifications2.NotificationListFragment>(openLink("norrivia://notification/70001?type=0")).requireView()
    }

    /**
     * The social leagues' [screen] (the challenges of the player's profile, a challenge's details) once the leagues
     * flag is on (the stand-in serves it on) and the player's social user has loaded
     * ([signInWithSocialUser]): the challenges link (norrivia://challenges) opens the profile's challenges page, and
     * for CHALLENGE_DETAILS a tap on its running challenge's card opens them; gives the main screen that the link opened.
     */
    fun openLeaguesScreen(main: MainActivity, screen: SocialScreenType): MainActivity {
        signInWithSocialUser()
        val linked = openLink("norrivia://challenges")
        if (screen == SocialScreenType.CHALLENGE_DETAILS) {
            val page = shownFragment<challenges2.ChallengesProfileFragment>(linked)
            click(waitFor { composeNodes(page.requireView()).firstOrNull { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == "challenge" } })
        }
        return linked
    }

    /**
     * The details of the offer's match [eventId] (by default the live Liverpool - Everton, offer event 1002, the stats
     * back end's match 50002), as the player opens them: a tap on its card in the home list, then on the pager's tab
     * [tab] (e.g. "Odds") when one is named, for a live card once the match's stats have added their tabs (until then
     * the pager shows only "Odds" and "Comments"; of the home's matches, the stand-in serves stats for the live one
     * only); gives the window's root.
     */
    fun openMatchFromHome(main: MainActivity, tab: String? = null, eventId: String = "1002"): View {
        val row = homeRow(main) { (it as? HomeListItem.LiveEvent)?.event?.id == eventId || (it as? HomeListItem.Event)?.event?.id == eventId }
        row.itemView.performClick()
        val root = main.window.decorView
        if (tab != null) {
            if (row is app.home.sections.HomeLiveMatchViewHolder) waitFor { root.withText("Stats") }
            // The player taps the tab until the pager rests on it: when the match-stats survey of a signed-in player
            // opened over the details as the pager moved past the Stats page, the pager was seen back on its first page.
            waitFor {
                openTab(root, tab)
                afterFrames {
                    (root.withText(tab)?.parent as? com.google.android.material.tabs.TabLayout.TabView)?.tab?.takeIf { selected ->
                        selected.isSelected && root.find<androidx.viewpager2.widget.ViewPager2> { it.isShown && it.scrollState != androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE } == null
                    }
                }
            }
        }
        return root
    }

    /**
     * The page of type [T] of an offer match's details, as the player opens them by the match's link
     * (norrivia://event/[eventId]) and a tap on the pager's tab titled [tab]; gives the page once it shows.
     */
    inline fun <reified T : Fragment> openMatchPage(eventId: String, tab: String): T {
        val details = shownFragment<app.matchdetails.MatchDetailsFragment>(openLink("norrivia://event/$eventId"))
        openTab(details.requireView(), tab)
        return waitFor { details.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null } }
    }

    /** The user taps the pager tab titled [title] once it shows under [root]. */
    fun openTab(root: View, title: String) {
        (waitFor { root.withText(title) }.parent as View).performClick()
    }

    /**
     * A competition's details as the player opens them by their [link] (a competition link, norrivia://competition/<id>,
     * or an offer tournament's, norrivia://tournament/<id>), on their pager tab titled [tab]; gives the details' pager.
     */
    fun openCompetitionTab(link: String, tab: String): app.dravania.DravaNiaPagerFragment {
        val pager = shownFragment<app.dravania.DravaNiaPagerFragment>(openLink(link))
        openTab(pager.requireView(), tab)
        return pager
    }

    /**
     * The tennis rankings dialog (StatsDialogScreenType.TENNIS_RANKINGS) around the tennis player [name]: the app bar's
     * search, his row on its teams page, his details' "Stats" tab, the "See more" of his first table (ATP singles);
     * gives the dialog's view.
     */
    fun openTennisRankingsOf(name: String): View {
        val main = startToMain()
        openTeamFromSearch<ui.tennis.teamdetails.TennisTeamDetailsFragment>(main, name)
        val root = main.window.decorView
        openTab(root, "Stats")
        waitFor { root.withText("See more") }.performClick()
        return shownFragment<tennis.rankings.ui.TennisRankingsFragment>(main).requireView()
    }

    /**
     * A competition's details, as a tennis match's cup tab opens them (the stats back end's match sr:match:60001,
     * Jannik Sinner - Carlos Alcaraz, ATP Vienna): the match's details ([openTennisMatch]) on their "Cup" tab, its
     * "See cup tree"; gives the competition details pager (app.dravania.DravaNiaPagerFragment) once it shows.
     */
    fun openCompetitionDetailsFromTheCupTree(): app.dravania.DravaNiaPagerFragment {
        val main = openTennisMatch("Cup")
        // The user opens the competition from the cup's header.
        waitFor { main.window.decorView.withText("See cup tree") }.performClick()
        return shownFragment(main)
    }

    /**
     * A team's details (StatsScreenType.TEAM_DETAILS) as the player finds the team in the sport search ([openSearch]):
     * [team] typed, the search pager's Teams page, the team's row (the stats search's answer, through the first
     * commit's SearchResultsMapper); gives the details' fragment, of type [T] (the sport's pager), once it shows.
     */
    inline fun <reified T : Fragment> openTeamFromSearch(main: MainActivity, team: String): T {
        openSearch(main)
        val root = main.window.decorView
        waitFor { root.findViewById<android.widget.EditText>(R.id.searchInput) }.setText(team)
        openTab(root, "Teams")
        // The search lies over the home, whose shown list may hold the team too (the Lakers' live match): its last list.
        val row = waitFor { allViews(root).filterIsInstance<RecyclerView>().lastOrNull { it.isShown && it.withText(team) != null }?.withText(team) }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return shownFragment(main)
    }

    /**
     * The details of the stats back end's tennis match sr:match:60001 (Jannik Sinner - Carlos Alcaraz, ATP Vienna) as
     * the player opens them: ATP Vienna's competition details by their link (norrivia://competition/sr:tournament:2555),
     * their "Cup" tab, a tap on the semi-final's card (Jannik Sinner - Carlos Alcaraz), then the match pager's tab
     * [tab] ("Stats", "H2H", "Cup") when one is named (else the pager stays on its first page, Stats); gives the main
     * screen that shows them.
     */
    fun openTennisMatch(tab: String? = null): MainActivity {
        val main = openCompetitionTab("norrivia://competition/sr:tournament:2555", "Cup").requireActivity() as MainActivity
        val cup = waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is com.norrivia.stats.feature.dravania.general.cup.adapter.EvleRioAdapter } }
        val card = waitFor { cup.withText("Jannik Sinner") }
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shownFragment<app.matchdetails.MatchDetailsFragment>(main)
        if (tab != null) openTab(main.window.decorView, tab)
        return main
    }

    /**
     * A user's social profile as the signed-in player opens it: his suggested friends ([openSuggestedFriends]),
     * then the row of [username]; gives the profile (app.social.profile2.SocialProfileFragment) once it shows.
     */
    fun openSocialProfile(main: MainActivity, username: String): app.social.profile2.SocialProfileFragment {
        openSuggestedFriends(main)
        val row = waitFor { main.window.decorView.withText(username) }
        generateSequence(row.parent as? View) { it.parent as? View }
            .first { it.hasOnClickListeners() }
            .performClick()
        return shownFragment(main)
    }

    /**
     * The signed-in player's own videos: his suggested friends ([openSuggestedFriends]), the account hub's "Social
     * profile" row, the profile's videos tab (titled by the label key label_social_videos); gives the profile's
     * video gallery (social.video.gallery.SocialVideoGalleryFragment) once it shows.
     */
    fun openProfileVideos(main: MainActivity): social.video.gallery.SocialVideoGalleryFragment {
        openSuggestedFriends(main)
        val account = openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Social profile").parent as View).performClick()
        val profile = shownFragment<app.social.profile2.SocialProfileFragment>(main)
        val tabs = waitFor { profile.view?.find<com.google.android.material.tabs.TabLayout> { it.tabCount > 0 } }
        val videosTab = waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Videos" } }
        main.runOnUiThread { videosTab.select() }
        return waitFor {
            profile.childFragmentManager.fragments.filterIsInstance<social.video.gallery.SocialVideoGalleryFragment>()
                .firstOrNull { it.view != null }
        }
    }

    /** The help's "Contact us" page, as the player opens it from the settings' Help row: gives the screen's root. */
    fun openContactUs(main: MainActivity): View {
        waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        openHelp(main)
        val root = main.window.decorView
        waitFor { root.withText("Contact us") }.performClick()
        return root
    }

    /** The help (UserMenuScreenType.HELP), from the main menu ([openMenu]): its "Help" row. */
    fun openHelp(main: MainActivity) {
        openMenu(main)
        waitFor { main.window.decorView.withText("Help") }.performClick()
    }

    /** Taps the main screen's app bar action titled [title] (an icon: the title is its content description). */
    fun tapAppBarAction(main: android.app.Activity, title: String) =
        waitFor { main.findViewById<View>(R.id.main_toolbar)?.find<View> { it.isShown && it.contentDescription == title } }.performClick()

    /** The main menu (UserMenuScreenType.SETTINGS), from the main screen's app bar: its "Menu" action. */
    fun openMenu(main: android.app.Activity) = tapAppBarAction(main, "Menu")

    /** The sport search (AppScreenType.SEARCH), from the main screen's app bar: its "Search" action. */
    fun openSearch(main: android.app.Activity) = tapAppBarAction(main, "Search")

    /** Selects the main screen's bottom navigation item [item] (its tab), as the user taps it. */
    fun openMainTab(main: MainActivity, item: com.norrivia.sport.ui.main.model.MainBottomNavigationItem) {
        val bottomNavigation = waitFor { main.window.decorView.find<com.google.android.material.bottomnavigation.BottomNavigationView> { true } }
        bottomNavigation.selectedItemId = com.norrivia.sport.ui.main.MainTabNavigator.itemId(item)
    }

    /**
     * The Sports tab's "Competitions" page as the user opens it from the bottom navigation (after picking [sport] in the
     * calendar's sports filter, when named): gives its list (the sport's hot competitions, then its categories, each
     * with its tournaments once tapped; sport.competitions.adapter.SportCompetitionsAdapter) once it shows a row.
     */
    fun openSportsCompetitions(main: MainActivity, sport: String? = null): RecyclerView {
        openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.SPORTS)
        if (sport != null) waitFor { main.window.decorView.findViewById<View>(com.norrivia.offer.feature.R.id.filterView1)?.withText(sport) }.performClick()
        openTab(main.window.decorView, "Competitions")
        return waitFor {
            main.window.decorView.find<RecyclerView> {
                it.isShown && it.adapter is sport.competitions.adapter.SportCompetitionsAdapter && it.childCount > 0
            }
        }
    }

    /**
     * The Sports tab as the user picks [sport] in its sports filter, then [day] in its calendar's days (a day label,
     * e.g. "Sat 19 Dec"): gives the day list (offer.sport.prematch.SportEventsFragment's) once it shows.
     */
    fun openSportsDay(main: MainActivity, sport: String, day: String): RecyclerView {
        openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.SPORTS)
        val sports = waitFor { main.window.decorView.findViewById<View>(com.norrivia.offer.feature.R.id.filterView1)?.takeIf { it.isShown } }
        waitFor { sports.withText(sport) }.performClick()
        val days = main.window.decorView.findViewById<View>(com.norrivia.offer.feature.R.id.filterView2)
        waitFor { days.withText(day) }.performClick()
        return waitFor { main.window.decorView.findViewById<RecyclerView>(com.norrivia.offer.feature.R.id.recyclerView)?.takeIf { it.isShown } }
    }

    /**
     * What the player sees on top of [activity]'s content: its last shown view (a screen that covers the whole
     * content, else the main screen's layout).
     */
    fun topOfScreen(activity: android.app.Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).let { content -> (content.childCount - 1 downTo 0).map(content::getChildAt).first { it.isShown } }

    /** The activity's fragment of type [T], once it has its view. */
    inline fun <reified T : Fragment> shownFragment(activity: FragmentActivity): T =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null } }

    /**
     * The signed-in player's own social profile: the account hub ([openAccountHub]), its "Social profile" row;
     * gives the profile (app.social.profile2.SocialProfileFragment) once it shows.
     */
    fun openOwnSocialProfile(main: MainActivity): app.social.profile2.SocialProfileFragment {
        val account = openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Social profile").parent as View).performClick()
        return waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<app.social.profile2.SocialProfileFragment>()
                .lastOrNull { it.view != null && it.isResumed }
        }
    }

    /** The signed-in player's account details (user.profile.ui.UserSocialFragment): the account hub's "Profile" row. */
    fun openAccountDetails(main: MainActivity): user.profile.ui.UserSocialFragment {
        val account = openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Profile").parent as View).performClick()
        return shownFragment(main)
    }

    /** The promo hub (promotions.PromotionsPagerFragment), from the account hub ([openAccountHub]): its "Promotions" row. */
    fun openPromoHub(main: MainActivity): promotions.PromotionsPagerFragment {
        val account = openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Promotions").parent as View).performClick()
        return shownFragment(main)
    }

    /**
     * The signed-in player's social inbox (social.conversations.InboxFragment), his social user loaded
     * ([openSuggestedFriends]): the account hub's "Messages" row (UserSocialScreenType.CHAT).
     */
    fun openInbox(main: MainActivity): social.conversations.InboxFragment {
        openSuggestedFriends(main)
        val account = openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Messages").parent as View).performClick()
        return shownFragment(main)
    }

    /** The signed-in player's account hub, opened from the menu's "Signed in as demo" row (as [username]). */
    fun openAccountHub(main: MainActivity, username: String = "demo"): AccountFragment {
        openMenu(main)
        waitFor { main.window.decorView.withText("Signed in as $username") }.performClick()
        return shownFragment(main)
    }

    /**
     * The comments of the demo player's ticket 1000000001, signed in with his social user loaded: the tickets tab,
     * the ticket's details, their Comments tab, once its comments thread (chat.json's) is listed.
     */
    fun openTicketComments(main: MainActivity) {
        openOwnTicket(main)
        val tabs = waitFor { main.window.decorView.find<com.google.android.material.tabs.TabLayout> { it.isShown && it.tabCount == 2 } }
        waitFor { (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull { it.text == "Comments" } }.select()
        waitFor { afterFrames { main.window.decorView.find<com.norrivia.social.feature.app.chat.view.ChatTextView> { it.isShown && it.text.toString() == "Liverpool at home, easy one" } } }
    }

    /** The demo player (his social user loaded) opens his ticket 1000000001 from the tickets tab. */
    fun openOwnTicket(main: MainActivity) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        var socialUserName: String? = null
        GlobalContext.get().get<SocialUserViewModel>().userStateStream().subscribe { socialUserName = it.user?.username }
        waitFor { socialUserName?.takeIf { it == "demo" } }
        openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.TICKETS)
        val ticketRow = waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.startsWith("1000000001") } }
        generateSequence<View>(ticketRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** A shown TextView under this view whose text is [text]. */
    fun View.withText(text: String): View? = find<TextView> { it.isShown && it.text.toString() == text }

    /** A shown TextView under this view whose text contains [text]. */
    fun View.shownTextContaining(text: String): View? = find<TextView> { it.isShown && it.text.toString().contains(text) }

    /** The first view of type [T] under this view, this one included, that [match] accepts. */
    inline fun <reified T : View> View.find(crossinline match: (T) -> Boolean): T? =
        allViews(this).filterIsInstance<T>().firstOrNull { match(it) }

    /** The texts that the Compose content under [root] shows. */
    fun composeTexts(root: View): List<String> = composeNodes(root)
        .flatMap { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }

    /** The Compose node under [root] that shows [text], if one does. */
    fun composeNode(root: View, text: String): SemanticsNode? = composeNodes(root)
        .firstOrNull { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }

    /** The semantics nodes of the Compose content under [root]. */
    fun composeNodes(root: View): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return allViews(root).filterIsInstance<ViewRootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
    }

    /** Taps the Compose node [node] (its click action). */
    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun allViews(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(allViews(view.getChildAt(i)))
    }

    /** The row text [text] of this list, scrolling down through the list (as a user would) to find it. */
    fun RecyclerView.scrolledTo(text: String): View? {
        repeat(20) {
            withText(text)?.let { return it }
            if (!canScrollVertically(1)) return null
            scrollBy(0, height / 2)
            ShadowLooper.idleMainLooper()
        }
        return withText(text)
    }

    /** The shown text [text] of a row of this list, scrolling down to each row in turn until one shows it. */
    fun RecyclerView.rowWithText(text: String): View {
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            scrollToPosition(position)
            waitFor { Unit }
            withText(text)?.let { return it }
        }
        return waitFor { withText(text) }
    }

    /**
     * Writes [text] in the chat screen under [root] and sends it as the signed-in demo player (70001): it is listed,
     * and the back end stores it in the comments thread [threadId] (the chat lists it as pending before that).
     */
    fun postComment(root: View, threadId: String, text: String) {
        waitFor { root.find<android.widget.EditText> { it.isShown } }.setText(text)
        waitFor { root.find<View> { it.isShown && it.isEnabled && it.contentDescription == "conversationSendMessage" } }.performClick()
        waitFor { afterFrames { root.find<com.norrivia.social.feature.app.chat.view.ChatTextView> { it.isShown && it.text.toString() == text } } }
        waitFor {
            backEndData("chat").asJsonObject["comments"].asJsonObject[threadId].asJsonArray
                .firstOrNull { it.asJsonObject["text"].asString == text && it.asJsonObject["userId"].asString == "70001" }
        }
    }

    /** [get] after the main thread's work of the next 250 ms has run. */
    fun <T : Any> afterFrames(get: () -> T?): T? {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        return get()
    }

    /**
     * The app works on background schedulers in real time: idle the main looper until [get] gives a value. The
     * clock stands still meanwhile, but for what the main thread posted for its next frame (within 20 ms), which
     * runs as that frame comes: a list's layout would otherwise wait for whatever else moves the clock.
     */
    fun <T : Any> waitFor(get: () -> T?): T {
        deviceUp()
        repeat(300) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            // Work that the main thread posted for the next frame runs as the frame comes.
            val next = shadowOf(android.os.Looper.getMainLooper()).nextScheduledTaskTime
            if (next > Duration.ZERO && next <= Duration.ofMillis(20)) shadowOf(android.os.Looper.getMainLooper()).idleFor(next)
            get()?.let { return it }
            Thread.sleep(100)
        }
        error("timed out")
    }

    /**
     * The explore feed as the player opens it: with the explore feed flag on (the stand-in serves it on),
     * the home pager's "Explore" page; gives the feed (app.social.explorefeed.SocialFeedFragment) once it shows.
     */
    fun openExploreFeed(main: MainActivity): app.social.explorefeed.SocialFeedFragment {
        val home = shownFragment<app.homepager.HomePagerFragment>(main)
        openTab(home.requireView(), "Explore")
        return waitFor {
            home.childFragmentManager.fragments.filterIsInstance<app.social.explorefeed.SocialFeedFragment>()
                .firstOrNull { it.view != null && it.isResumed }
        }
    }

    /**
     * A popular analysis's details as the player opens them: the explore feed ([openExploreFeed]), its "Analyses" header
     * (the popular analyses' list), the first row of [author]'s; gives the details once they show.
     */
    fun openPopularAnalysis(main: MainActivity, author: String): app.analysis.details.UserAnalysisDetailsFragment {
        val feed = openExploreFeed(main)
        val rows = waitFor { feed.requireView().find<RecyclerView> { it.isShown } }
        (waitFor { rows.scrolledTo("Analyses") }.parent as View).performClick()
        val list = shownFragment<app.analyses.UserAnalysesFragment>(main)
        (waitFor { list.requireView().find<TextView> { it.isShown && it.text.startsWith(author) } }.parent as View).performClick()
        return shownFragment(main)
    }

    /**
     * The signed-in demo player checks a ticket by its serial number: the tickets' scan link (norrivia://tickets/scan)
     * opens the scanner, its "Enter serial number" the serial number entry, where he types [code] and taps "Check ticket".
     */
    fun checkTicketSerialNumber(code: String): MainActivity {
        startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val main = openLink("norrivia://tickets/scan")
        val scan = shownFragment<ticketscan.TicketScanFragment>(main)
        waitFor { scan.view?.withText("Enter serial number") }.performClick()
        val entry = shownFragment<ticketpin.TicketEnterPinFragment>(main)
        waitFor { (scan.view == null).takeIf { it } }
        waitFor { entry.view?.find<android.widget.EditText> { it.isShown } }.setText(code)
        waitFor { entry.view?.withText("Check ticket")?.takeIf { it.isEnabled } }.performClick()
        return main
    }

    /** Koin starts again as SportApplication starts it, with the build's country config for NAPOLEON (before the program's start). */
    fun napoleonBuild() {
        val napoleon = GlobalContext.get().get<app.config4.AppConfig3>().copy(country = com.norrivia.core.model.CountryType.NAPOLEON)
        org.koin.core.context.stopKoin()
        org.koin.core.context.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(com.norrivia.sport.core.AppModule.injectedModules + org.koin.dsl.module { single { napoleon } bind app.config4.CountryConfig::class })
        }
    }

    /**
     * The quick bet: a tap on the odd [odd] of the home list's event [eventId] puts one pick on the betslip, the preview
     * shows the quick bet, and its "✓" places it; gives the preview.
     */
    fun placeQuickBet(main: MainActivity, eventId: String, odd: String) = homeOddButton(main, eventId, odd).performClick().let {
        waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE && it.isQuickJalveDorShown } }.also { preview ->
            waitFor { preview.find<android.widget.Button> { it.isShown && it.text.toString() == "✓" } }.performClick()
        }
    }

    /**
     * The demo player signs in a while after the main screen opened (SocialUserViewModel refreshes at most once per 2 s
     * of elapsed time), and his social user loads.
     */
    fun signInWithSocialUser() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        var socialUser: SocialUserWrapper? = null
        GlobalContext.get().get<SocialUserViewModel>().userStateStream().subscribe { socialUser = it }
        waitFor { socialUser?.user?.takeIf { it.username == "demo" } }
    }

    /**
     * A game's details as the player opens them: the Games tab, the lobby's search, the typed [term], a long press on the
     * result [game] (GameSelect); gives the details (app.gamedetails.GameDetailsFragment) once they show.
     */
    fun openGameDetails(main: MainActivity, term: String, game: String): app.gamedetails.GameDetailsFragment {
        openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.GAMES)
        waitFor { main.window.decorView.withText(app.casino.games.GamesListFragment.SEARCH_LABEL) }.performClick()
        val search = shownFragment<app.search.SearchFragment>(main)
        waitFor { search.requireView().find<android.widget.EditText> { it.isShown } }.setText(term)
        waitFor { search.requireView().withText(game) }.performLongClick()
        return shownFragment(main)
    }
}
