/*
 * Drives each screen of the app under Robolectric and checks where it leads. Each test builds its
 * own activity with start() or an ActivityController. Timed steps are checked by moving the main
 * looper's clock forward with idle(). Calls to idle() add up, so 3900 and then 100 reach exactly
 * 4000 ms. assertOpened then reads the one intent the screen started and checks that the screen is
 * finishing.
 */
package com.belrato.bzfmlama.lamadev

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** One test a job of ../shared/JOBS.md, each through the activities as the manifest joins them. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    /**
     * setup() runs create, start, resume and makes the window visible, so the screen is
     * interactive when returned.
     */
    private fun <T : Activity> start(activity: Class<T>): T = Robolectric.buildActivity(activity).setup().get()

    /**
     * Runs only the posted tasks that fall due within this span of virtual time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun assertOpened(from: Activity, to: Class<out Activity>) {
        // nextStartedActivity removes the intent it returns, so a second call gives null unless
        // another start happened.
        assertEquals(to.name, shadowOf(from).nextStartedActivity?.component?.className)
        assertTrue(from.isFinishing)
    }

    /**
     * performClick runs the button's click listener right away, before this returns.
     */
    private fun click(activity: Activity, button: Int) = (activity.findViewById(button) as Button).performClick()

    @Test
    fun splashIsTheLauncherAndOpensMainActivityAfterFourSeconds() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // Passing the launch intent gives the activity the same intent a real launch would.
        val intro = Robolectric.buildActivity(launcher, launch).setup().get()
        assertTrue(intro is IntroActivity)
        idle(3900)
        assertNull(shadowOf(intro).nextStartedActivity)
        idle(100)
        assertOpened(intro, MainActivity::class.java)
    }

    @Test
    fun loadingDialogIgnoresBackThenStartActivityOpensAfterTwoSeconds() {
        val main = start(MainActivity::class.java)
        assertTrue(main.dialog.isShowing)
        // The dialog still showing after back shows that back does not cancel it.
        main.dialog.onBackPressed()
        assertTrue(main.dialog.isShowing)
        idle(2000)
        assertFalse(main.dialog.isShowing)
        assertOpened(main, StartActivity::class.java)
    }

    @Test
    fun loadingLeftAndReturnedToWithinTwoSecondsOpensStartActivityOnce() {
        // The controller is kept so the test can drive the lifecycle by hand.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val first = main.dialog
        idle(1000)
        controller.pause().stop()
        assertFalse(first.isShowing)
        // The screen returns at 1000 ms. If the first timer were still running it would fire at
        // 2000 ms, which is only 1000 ms after the return.
        controller.restart().resume()
        // At 2500 ms overall (1500 ms after the return) nothing has opened yet, so the wait
        // restarted on return.
        idle(1500)
        assertNull(shadowOf(main).nextStartedActivity)
        // 2000 ms after the return, the restarted wait opens the next screen.
        idle(500)
        assertOpened(main, StartActivity::class.java)
        // A second null shows that only one start intent was sent.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun startButtonOpensOptions() {
        val screen = start(StartActivity::class.java)
        click(screen, R.id.bta1)
        assertOpened(screen, OptionsActivity::class.java)
    }

    @Test
    fun interstitialIsShownOnceLoaded() {
        val screen = start(FinishActivity::class.java)
        // Runs the ad load the stub posts, so onAdLoaded fires and the screen can show the ad.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(ad.isShowing)
        // The stub's dialog shows the ad unit id as its message, so the unit id resource is
        // compared.
        assertEquals(screen.getString(R.string.interstitial_finish), shadowOf(ad).message)
    }

    @Test
    fun optionsShowsTheRateDialog() {
        val screen = start(OptionsActivity::class.java)
        // Assumes every shown dialog is an AlertDialog.
        val titles = ShadowDialog.getShownDialogs().map { shadowOf(it as AlertDialog).title }
        assertTrue(titles.contains(screen.getString(hotchemi.android.rate.R.string.rate_dialog_title)))
    }

    @Test
    fun optionsButtonOpensFinish() {
        val screen = start(OptionsActivity::class.java)
        click(screen, R.id.btz1)
        assertOpened(screen, FinishActivity::class.java)
    }

    @Test
    fun finishButtonOpensWorldIcon() {
        val screen = start(FinishActivity::class.java)
        click(screen, R.id.bte1)
        assertOpened(screen, WorldIconActivity::class.java)
    }

    @Test
    fun worldIconOpensAppGamesAfterFourSeconds() {
        val screen = start(WorldIconActivity::class.java)
        idle(3900)
        assertNull(shadowOf(screen).nextStartedActivity)
        idle(100)
        assertOpened(screen, AppGamesActivity::class.java)
    }

    @Test
    fun appGamesButtonsBothOpenMain() {
        // A fresh screen is started for each button, since a click finishes the screen it came
        // from.
        for (button in listOf(R.id.btp1, R.id.btp2)) {
            val screen = start(AppGamesActivity::class.java)
            click(screen, button)
            assertOpened(screen, MainActivity::class.java)
        }
    }
}
