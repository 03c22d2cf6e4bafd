/*
 * Runs the app under Robolectric as a user would and captures a chosen screen. AppDriver.launch
 * starts the launcher activity and follows each activity it starts, pressing the action button
 * when one shows, until MainActivity. reach then taps the labels listed for a screen, following
 * any activity a tap starts. The helpers advance the main looper in 100 ms steps with short real
 * pauses, so background work can finish too. describe and savePng turn the final activity, plus
 * any showing dialog, into a text listing and a PNG, which StartApp writes under target/screens.
 */
package com.selvevik.securemessaging.communication

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.library.wallpaper.remote.ApiSettings
import com.selvevik.securemessaging.communication.presentation.MainActivity
import imageserver.ImageServer
import lib.module.chat.service.NotificationListener
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Opens the app the way a user does: the launcher activity, then each screen it starts, with a user's taps. */
object AppDriver {
    /** For each screen, the texts (or control descriptions) a user taps on Home to reach it. */
    val screens = mapOf(
        "home" to emptyList(),
        "drawer" to listOf("Open the menu"),
        "analysis" to listOf("Open the menu", "Analysis"),
        "settings" to listOf("Open the menu", "Settings"),
        "favourites" to listOf("Favourite apps"),
        "prompt" to listOf("Text translate"),
        "modules" to listOf("Messenger", "Yes"),
        "text_translate" to listOf("Text translate", "Yes"),
        "voice_translate" to listOf("Voice translate", "Yes"),
        "camera_translate" to listOf("Photo translate", "Yes"),
        "keyboard_translate" to listOf("Keyboard translate", "Yes"),
        "wallpaper" to listOf("Wallpaper", "Yes", "Watch the ad"),
        "chat_translate" to listOf("Chat translate", "Yes", "Allow notification access"),
        "emoji" to listOf("Emoji with sound", "Yes", "Later"),
        "ringtone" to listOf("Ringtone", "Yes"),
        "call_screen" to listOf("Call screen", "Yes"),
    )

    /**
     * Simple names of the activities passed on the way. The list is cleared at each launch and
     * extended by follow, and StartApp prints it as the route.
     */
    val visited = mutableListOf<String>()

    /**
     * Starts from the package's launch intent. For each activity it waits up to 30 s, a second at
     * a time, and returns the first activity that starts nothing further.
     */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var controller = start(intent)
        var activity = controller.get()
        visited.clear()
        while (true) {
            visited += activity.javaClass.simpleName
            for (second in 0 until 30) {
                idle(Duration.ofSeconds(1))
                // An action button is clicked only while it is shown and clickable; an activity
                // without one just waits.
                actionButton(activity)?.takeIf { it.isShown && it.isClickable }?.performClick()
                // peekNextStartedActivity only looks, so the intent is still there for
                // nextStartedActivity below. MainActivity ends the wait at once.
                if (shadowOf(app).peekNextStartedActivity() != null || activity is MainActivity) break
            }
            // No pending intent ends the walk with the current activity: MainActivity, or a screen
            // that waited the full 30 s.
            intent = shadowOf(app).nextStartedActivity ?: return activity
            // A finishing activity is taken through pause, stop and destroy. One that is not
            // finishing stays running behind the next.
            if (activity.isFinishing) controller.pause().stop().destroy()
            controller = start(intent)
            activity = controller.get()
        }
    }

    /**
     * Maps each activity built by start to its controller, so follow can pause and resume the
     * caller later. Entries are only ever added.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { controllers[it.get()] = it }

    /** Taps each text in turn, following an activity that a tap starts. */
    fun reach(screen: String): Activity = screens.getValue(screen).fold(launch().also(::settle)) { a, text ->
        tap(a, text)
        // Each fold step taps in the current activity, then continues in whatever activity follow
        // returns. For wallpaper, Wallpaper is tapped on Home, then Yes and Watch the ad wherever
        // those taps lead.
        follow(a)
    }

    /** The activity that [a] started, if any. A system screen is answered as the user would (notification access turned on), then [a] resumes. */
    private fun follow(a: Activity): Activity {
        // Consumes the app-wide started intent. None means the tap stayed within a.
        val next = shadowOf(a.application).nextStartedActivity ?: return a
        // An explicit intent is an app screen: start it and make it the current activity.
        if (next.component != null) return start(next).get().also { visited += it.javaClass.simpleName }
        // The notification-listener settings screen is answered by writing this app's
        // NotificationListener into the secure setting. Any other implicit intent is only dropped.
        if (next.action == Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            Settings.Secure.putString(a.contentResolver, "enabled_notification_listeners", ComponentName(a, NotificationListener::class.java).flattenToString())
        // Pausing and resuming a runs its onPause and onResume, as on returning from a system
        // screen. getValue throws if a was not built by start.
        controllers.getValue(a).pause().resume()
        settle(a)
        // Recurses until no intent is pending, so a resume that starts another activity is
        // followed too.
        return follow(a)
    }

    /** Clicks the first shown view whose text or description is [text] and that is clickable or has a clickable parent. */
    fun tap(activity: Activity, text: String) {
        // Searches the window and any showing dialog, matching a TextView's text, or else the
        // content description, exactly.
        roots(activity).flatMap(::views).filter { it.isShown && ((it as? TextView)?.text ?: it.contentDescription)?.toString() == text }
            .firstNotNullOf { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }.performClick()
        settle(activity)
    }

    /** Lets two seconds pass, each step scrolling the views as a drawn frame would, so the drawer settles. */
    fun settle(activity: Activity) = repeat(20) {
        idle(Duration.ofMillis(100))
        // Every view gets the call, so whichever one holds a running scroller moves.
        roots(activity).flatMap(::views).forEach { it.computeScroll() }
    }

    /** The activity's window and the dialog showing over it, if any. */
    fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /** Lets [time] pass on the main looper in 100 ms steps, giving background work real time too. */
    fun idle(time: Duration) = repeat((time.toMillis() / 100).toInt()) {
        // The 5 ms real pause lets other threads progress between looper steps. Integer division
        // means 250 ms gives two steps, and anything under 100 ms gives none.
        LockSupport.parkNanos(5_000_000)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Lets time pass until [done] holds (work off the looper, slow on a busy machine), at most 30 s. */
    fun until(done: () -> Boolean) {
        // At most 300 checks, with 100 ms of idle after each failed one, comes to about 30 s. It
        // returns silently when time runs out, so callers assert afterwards.
        for (step in 0 until 300) if (done()) return else idle(Duration.ofMillis(100))
    }

    private fun actionButton(activity: Activity): View? = activity.findViewById(R.id.actionButton)

    /** Drops the lifecycle library's static AndroidViewModelFactory: it keeps the first Application it saw, and the JVM outlives each test's. */
    fun dropViewModelFactory() = ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)

    /**
     * Flattens the view tree depth first, each parent before its children: the order that tap and
     * describe walk.
     */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The visible texts and controls, one a line, in layout order. */
    fun describe(activity: Activity): String = roots(activity).flatMap(::views).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.mapNotNull { v ->
        val text = (v as? TextView)?.text?.toString().orEmpty().ifEmpty { v.contentDescription?.toString().orEmpty() }
        when {
            // Order matters here: a switch is labelled even when its text is empty, while any
            // other view with no text is dropped.
            v is CompoundButton -> "[switch ${if (v.isChecked) "on" else "off"}] $text"
            text.isEmpty() -> null
            // A clickable ImageView is labelled before the general button case, which would
            // otherwise take it.
            v.isClickable && v is ImageView -> "[image button] $text"
            // A view counts as a button if it or its direct parent is clickable; only
            // non-clickable TextViews stay plain text.
            v.isClickable || (v.parent as? View)?.isClickable == true -> "[button] $text"
            v is TextView -> text
            else -> null
        }
    }.joinToString("\n")

    /**
     * Draws the decor view at its laid-out size. A zero width or height makes createBitmap throw.
     */
    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Each showing dialog is painted centred over the window picture, after a half-transparent
        // fill.
        roots(activity).drop(1).forEach { dialog ->
            canvas.drawColor(0x80000000.toInt())
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        // Creates the target folders first. PNG is lossless, so the quality value of 100 has no
        // effect.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The start command: `mvn -q test -Dtest=StartApp -Dscreen=home` (README). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // A blank or absent screen property means home. An unknown name makes screens.getValue
        // throw.
        val screen = System.getProperty("screen")?.ifBlank { null } ?: "home"
        val server = ImageServer(File("stubs/imageserver/images"))
        // Set before reach starts the app, so screens that read ApiSettings.BASE_URL_PROPERTY
        // fetch from this server.
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl)
        val activity = AppDriver.reach(screen)
        val text = AppDriver.describe(activity)
        val png = File("target/screens/$screen.png")
        AppDriver.savePng(activity, png)
        File("target/screens/$screen.txt").writeText(text)
        // The visited names, joined with arrows, show which activities were passed on the way to
        // the screen.
        println("== $screen (${AppDriver.visited.joinToString(" -> ")}) ==\n$text\n== screen saved to ${png.absolutePath}")
        server.close()
        // Passes only if some text was described and a non-empty PNG was written.
        assertTrue(text.isNotEmpty() && png.length() > 0)
    }
}
