/*
 * Drives the real app end to end under Robolectric, signed in as one account. setUp starts
 * WorkManager and a fresh backend, registers the account and logs it in through the app's own
 * UniqAuthService. It then writes the tokens and flags into AppPreferences, so each test's
 * MainActivity opens on the main screen as that user. Tests click Compose nodes found by their
 * text and wait with one of three helpers: waitForText relies on the compose rule's idling,
 * awaitText also pushes the looper and compose clocks, and until only idles the looper and checks
 * a condition. tearDown stops Koin and the backend, so the next test gets a new app graph and a
 * new server.
 */
package com.callevik.profile.impl.presentation

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.profile.api.ProfilePreferencesProvider
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInBackend

/**
 * Profile jobs from the app's start (UniqunitsApp's Koin, MainActivity) against the stand-in
 * backend, for a signed-in, unpaid account.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFromAppTest {
    /**
     * An empty compose rule sets no content of its own; the nodes it queries come from the
     * activity that each test launches through ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Created in setUp and stopped in tearDown; tests use it to change the account's plan or to
     * read the code mailed to the account.
     */
    private lateinit var backend: StandInBackend

    /**
     * The order matters: WorkManager comes before anything that reads it, the backend before the
     * login call, and the login before the preferences that need its tokens.
     */
    @Before
    fun setUp() {
        // Robolectric does not run the manifest's androidx.startup provider that initializes
        // WorkManager in the app.
        // Each test has a new app: WorkManager is started again for it.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // The delegate was cleared just above, so initialize starts from no instance instead of
        // meeting the one left by the previous test's app.
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        backend = StandInBackend().start().also { it.pointAppHere() }
        // The tests later look for this username and email on screen and log in with this
        // password.
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        // Koin is already running at this point, because the app's start runs before setUp;
        // GlobalContext.get() would throw otherwise.
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            // payload!! and the two token !! make setUp fail at once if the login is refused,
            // instead of leaving a signed-out app behind.
            val tokens = koin.get<UniqAuthService>().loginCrm("trader@mail.example", "secret123").payload!!
            prefs.email.set("trader@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            prefs.appOnboardingCompleted.set(true)
            prefs.learnOnboardingCompleted.set(true)
            // This device has had its trial: no trial offer over the main screen.
            prefs.trialActivationDenied.set(true)
        }
    }

    /**
     * Stopping Koin lets the next test's app start its own graph, since startKoin refuses to run
     * while a Koin is already started.
     */
    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Waits up to 60 s for any node whose text contains the string. On a timeout it rethrows as an
     * AssertionError that lists the text of every text node, joined by "|", so the failure shows
     * what was on screen.
     */
    private fun waitForText(text: String) = try {
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        throw AssertionError("no '$text' in " + compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .map { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) }.joinToString("|"), e)
    }

    // Real-time wait that also moves the main looper's clock (the popups' image request waits on it).
    private fun awaitText(text: String) {
        // 60 s written in nanoseconds, to compare with System.nanoTime().
        val end = System.nanoTime() + 60_000_000_000
        while (compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()) {
            check(System.nanoTime() < end) { "no '$text'" }
            // Each round moves the main looper and the compose clock 100 ms each, then sleeps 20
            // ms of real time for background threads. A 1 s delay on the main looper therefore
            // runs after about ten rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
    }

    /**
     * Runs up to 1200 rounds of idle, check and 50 ms sleep, which is at most 60 s of sleeping
     * before it fails.
     */
    private fun until(check: () -> Boolean) {
        repeat(1200) {
            // Idling before each check runs what has been posted to the main looper so far, so the
            // condition sees the effect of the last click.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun `the Profile tab shows the account and the free plan, and log-out ends the session`() {
        // use closes the scenario at the end, so the activity is destroyed before tearDown stops
        // Koin.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Profile")
            // onNode needs exactly one match, and hasClickAction keeps it to the clickable Profile
            // node.
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("trader@mail.example")
            waitForText("trader1")
            waitForText("Free plan")
            compose.onNodeWithText("Log out").performClick()
            val prefs = GlobalContext.get().get<AppPreferences>()
            // The stored access token is read fresh each round until it is empty, and only then is
            // the screen checked.
            until { runBlocking { prefs.accessCrmToken.flow.first() }.isEmpty() }
            waitForText("Create account")
        }
    }

    // On Robolectric's default small screen the popup's card reaches below the window.
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun `an unpaid account gets the trial offer on the Markets tab, and the refused trial says why`() {
        // Undoes setUp's trialActivationDenied before the launch, so in this test the trial offer
        // may open over the main screen.
        runBlocking { GlobalContext.get().get<AppPreferences>().trialActivationDenied.set(false) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Try Pro now for free")
            compose.onNode(hasText("Start free trial now", substring = true) and hasClickAction()).performClick()
            // The device's visitor id comes from the stand-in's identification route; the stand-in
            // then refuses the trial (TRIAL_ALREADY_ACTIVATED).
            waitForText("Trial already used")
        }
    }

    @Test
    fun `the language screen switches the app to Russian`() {
        // The scenario is named here because the test later recreates the activity through it.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText("Profile")
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("Language")
            // Several clickable nodes may contain "Language"; the first one is scrolled into view
            // before the click.
            compose.onAllNodes(hasText("Language", substring = true) and hasClickAction()).onFirst().performScrollTo().performClick()
            waitForText("Русский")
            compose.onNode(hasText("Русский") and hasClickAction()).performClick()
            // The language choice goes through AppCompatDelegate, so the test waits until the
            // app-wide locale list reads exactly "ru".
            until { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "ru" }
            // The same choice must also be stored where the profile feature reads the current
            // language.
            assertEquals("ru", GlobalContext.get().get<ProfilePreferencesProvider>().getCurrentLanguage())
            // The system then applies the app's locale (configuration and default locale) and
            // recreates the activity.
            val system = java.util.Locale.getDefault()
            // The "+" in "+ru" adds the language to the current qualifiers without replacing them,
            // so the screen settings stay.
            try {
                RuntimeEnvironment.setQualifiers("+ru")
                java.util.Locale.setDefault(java.util.Locale("ru"))
                scenario.recreate()
                waitForText("Язык")
            } finally {
                // Runs even if the Russian label never shows, so later tests in the same JVM start
                // with the default locale and an empty app locale list.
                java.util.Locale.setDefault(system)
                AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
            }
        }
    }

    @Test
    fun `the Username menu opens its route, which saves the new login on the server`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Profile")
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("trader1")
            // A substring match may find more than one clickable node; the first one is scrolled
            // into view and clicked.
            compose.onAllNodes(hasText("Username", substring = true) and hasClickAction()).onFirst().performScrollTo().performClick()
            waitForText("Save")
            // onNode expects the screen to hold exactly one text field. Clearing it first makes
            // the input replace trader1 instead of adding to it.
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performTextInput("trader7")
            compose.onNode(hasText("Save") and hasClickAction()).performClick()
            // "Free plan" shows the app is back on the profile, and "trader7" there shows the
            // saved name.
            waitForText("Free plan")
            waitForText("trader7")
        }
    }

    @Test
    fun `seven taps on the version and the debug password open debug settings`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Profile")
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("About")
            compose.onNode(hasText("About") and hasClickAction()).performClick()
            waitForText("Version")
            val version = compose.onAllNodes(hasText("Version", substring = true) and hasClickAction()).onFirst().performScrollTo()
            // All seven clicks go to the same version node, and a dialog with a Cancel button is
            // expected after them.
            repeat(7) { version.performClick() }
            waitForText("Cancel")
            // onLast takes the last text field on screen, which is expected to be the dialog's
            // field.
            compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("15731t")
            compose.onNode(hasText("OK", substring = true) and hasClickAction()).performClick()
            // The view model's toast (ProfileEffect.ShowToast), shown by the profile screen.
            compose.waitUntil(60_000) { ShadowToast.getTextOfLatestToast() == "Debug settings unlocked" }
            // The first clickable Profile node is clicked to bring back the profile screen, where
            // the Debug settings entry should now show.
            compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
            waitForText("Debug settings")
            compose.onNode(hasText("Debug settings", substring = true) and hasClickAction()).performScrollTo().performClick()
            // The debug screen is recognised by its test tag, not by any text.
            compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("debug_settings_screen")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun `the Password menu changes the password on the server and the main screen says so`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Profile")
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("trader1")
            compose.onAllNodes(hasText("Password", substring = true) and hasClickAction()).onFirst().performScrollTo().performClick()
            waitForText("Current password")
            // The text fields are taken by their index: the first gets the current password and
            // the second the new one.
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("secret123")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret456")
            compose.onNode(hasText("Done") and hasClickAction()).performClick()
            waitForText("Password updated")
        }
        // After the scenario closes, a login with the new password checks that the server stored
        // it. runCatching turns a thrown call into null, so the assertion below reports the
        // failure.
        val login = runCatching { runBlocking { GlobalContext.get().get<UniqAuthService>().loginCrm("trader@mail.example", "secret456") } }
        assertTrue(login.getOrNull()?.payload?.accessToken?.isNotEmpty() == true)
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun `the mailed code deletes the account, and the account-deleted popup's Close returns to auth`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Profile")
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("trader1")
            compose.onAllNodes(hasText("Delete account", substring = true) and hasClickAction()).onFirst().performScrollTo().performClick()
            waitForText("Are you sure")
            // The profile entry and the confirmation button may both read "Delete account"; onLast
            // clicks the last match.
            compose.onAllNodes(hasText("Delete account") and hasClickAction()).onLast().performClick()
            waitForText("Enter the code")
            // Each character of the code mailed by the backend is typed by clicking the clickable
            // node with that text, like a keypad. For a code 4821 this clicks 4, 8, 2 and 1.
            backend.lastEmailCode("trader@mail.example")!!.forEach { compose.onNode(hasText("$it") and hasClickAction()).performClick() }
            // A clickable "Enter the code" node then submits the digits.
            compose.onNode(hasText("Enter the code") and hasClickAction()).performClick()
            waitForText("Your account has been deleted")
            compose.onNode(hasText("Close") and hasClickAction()).performClick()
            waitForText("Create account")
        }
    }

    @Test
    fun `a trial account's Profile tab shows the trial's day`() {
        // The account's plan is set on the server before the launch, so the app reads it when it
        // starts.
        backend.setPaid("trader@mail.example", "trial", 3)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Profile")
            compose.onNode(hasText("Profile") and hasClickAction()).performClick()
            waitForText("You are on the free trial period with the Pro plan. Day:")
            // Only "/7" is checked, not the day number itself.
            waitForText("/7")
        }
    }

    // The stand-in's subscription state, set by the test: each popup opens from the app's start.
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun `a trial with a day left, an ended trial and Pro with a day left each open their popup`() {
        // Each triple holds the product, the days left and the popup text expected. The same
        // account is changed on the server before each new launch.
        for ((product, days, text) in listOf(Triple("trial", 1, "Your free trial ends soon"),
            Triple("trial", 0, "Your free trial has ended"), Triple("pro", 1, "Your Pro access ends soon"))) {
            backend.setPaid("trader@mail.example", product, days)
            // Each scenario closes before the next plan is set, so every popup comes from a fresh
            // start of MainActivity.
            ActivityScenario.launch(MainActivity::class.java).use { awaitText(text) }
        }
    }
}
