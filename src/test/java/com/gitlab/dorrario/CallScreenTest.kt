/*
 * Exercises the call-screen module end to end under Robolectric. Backgrounds are fetched from a
 * local ImageServer, copied into the app's files directory and recorded in ScreenDatabase, and
 * CallService then uses them when a call arrives. The server and the base-URL property are set
 * when each test instance is built and are torn down in stop, so every test gets a fresh server.
 * Most tests enter through overview, which opens the module from MainActivity and taps a
 * background. They then poll with waitFor, because downloads and database writes finish off the
 * main looper.
 */
package com.gitlab.dorrario

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.database.MatrixCursor
import android.net.Uri
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallAdapter
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.entities.Background
import com.android.internal.telecom.IInCallAdapter
import com.gitlab.dorrario.data.ScreenDatabase
import com.gitlab.dorrario.objects.RoomObject
import com.gitlab.dorrario.service.CallService
import com.helper.ads.library.core.utils.ConfigKeys
import com.library.wallpaper.remote.ApiSettings
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.presentation.MainActivity
import imageserver.ImageServer
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCall
import org.robolectric.shadows.ShadowToast

/** The call-screen module as the app starts it, with default backgrounds from the image server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    /**
     * Serves the files under stubs/imageserver/images. backgrounds/101.png there is compared byte
     * for byte with the saved copy.
     */
    private val server = ImageServer(File("stubs/imageserver/images"))
    private lateinit var activity: Activity
    /**
     * Getters, so every read picks up the current test's Application and the database instance
     * that belongs to it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = ScreenDatabase.getInstance(app)

    init {
        // Set before any activity exists, so code that reads ApiSettings.BASE_URL_PROPERTY gets
        // this server's address.
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl)
        AppDriver.dropViewModelFactory()
    }

    @After
    fun stop() {
        // Closing the server and the database and clearing the property keeps one test's state out
        // of the next test in the same JVM.
        server.close()
        db.close()
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY)
    }

    /**
     * One second is ten 100 ms looper steps.
     */
    private fun idle() = AppDriver.idle(Duration.ofSeconds(1))

    /**
     * After the tap, a further second of idle lets the work the tap started run.
     */
    private fun tap(text: String) = AppDriver.tap(activity, text).also { idle() }

    /**
     * Polls up to 50 times, each round being a 100 ms sleep plus a one-second idle, and returns
     * the first non-null value. If all 50 attempts give null, firstNotNullOf throws
     * NoSuchElementException and the test fails.
     */
    private fun <T> waitFor(value: () -> T?): T = (1..50).firstNotNullOf { Thread.sleep(100); idle(); value() }

    /**
     * Runs a suspending DAO call on Dispatchers.IO and blocks until it returns, keeping database
     * work off the main thread.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun local(name: String) = File(app.filesDir, name)

    /**
     * Reads the id of the destination the module's NavHostFragment currently shows. The activity
     * must be a CallScreenMainActivity, or the cast throws.
     */
    private fun destination() = (activity as CallScreenMainActivity).supportFragmentManager
        .findFragmentById(R.id.callscreen_nav_host).let { it as NavHostFragment }.navController.currentDestination!!.id

    // Home's button opened the module; then a default background is chosen and saved.
    private fun overview(item: String = "Default background 1", file: String = "101.png") {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CallScreenMainActivity.start(main, ConfigKeys("module_inters_enable", null, "rewarded_enabled"))
        // The module is built from the intent that start fired on MainActivity, so it receives the
        // same extras as in the app.
        activity = Robolectric.buildActivity(CallScreenMainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        tap(item)
        // An empty file name skips the wait, for paths where no download is expected. Otherwise it
        // polls until the file has content; length() is 0 for a file that does not exist yet.
        if (file.isNotEmpty()) waitFor { local(file).takeIf { it.length() > 0 } }
    }

    private fun ready() {
        // Grants the dialer role and the contacts, phone-state and Bluetooth permissions. The
        // apply-to-all test shows that the service is enabled only after these are granted.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * Creates a Call without a constructor and gives it details whose handle is a tel uri carrying
     * the number, the only detail the service gets here.
     */
    private fun call(number: String) = Shadow.newInstanceOf(Call::class.java).also {
        (Shadow.extract(it) as ShadowCall).setDetails(CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:$number")).build())
    }

    @Test
    fun homeButtonOpensTheModuleWithItsDefaultBackgrounds() {
        // reach taps Call screen, then Yes, starting from Home.
        activity = AppDriver.reach("call_screen")
        assertEquals(CallScreenMainActivity::class.java, activity.javaClass)
        // The module opens with four default backgrounds listed.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.background_list).adapter!!.itemCount)
    }

    @Test
    fun aDefaultBackgroundIsSavedShownAndTested() {
        overview()
        assertEquals(R.id.overviewFragment, destination())
        // The saved file must equal the served image byte for byte.
        assertArrayEquals(File("stubs/imageserver/images/backgrounds/101.png").readBytes(), local("101.png").readBytes())
        tap("Test")
        assertEquals(R.id.testFragment, destination())
    }

    @Test
    fun withoutTheServerNoBackgroundIsSaved() {
        // Closing the server before the module asks for anything makes the download fail, so
        // overview is told not to wait for a file.
        server.close()
        overview(file = "")
        idle()
        assertEquals(R.id.overviewFragment, destination())
        // length() of a file that was never written is 0, so this holds whether or not the file
        // exists.
        assertEquals(0L, local("101.png").length())
    }

    @Test
    fun aPickedPictureIsCopied() {
        // Choosing the gallery entry downloads nothing, so no file wait.
        overview("Pick your own from the gallery", "")
        val uri = Uri.parse("content://gallery/77")
        // The picker's result carries a content uri whose stream is registered as three bytes. The
        // test expects the copy under the uri's last segment, 77.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        assertArrayEquals(byteArrayOf(1, 2, 3), local("77").readBytes())
    }

    @Test
    fun applyToAllCallsAsksForThePhoneRoleThenEnablesTheServiceAndKeepsTheDefault() {
        overview("Default background 2", "102.png")
        val service = ComponentName(app, CallService::class.java)
        // First round: without the role, watching the ad leads to a role request and the service
        // stays not enabled.
        tap("Apply to all calls")
        tap("Watch the ad")
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNotEquals(COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(service))
        ready()
        // Second round, after ready: the same taps enable the service and store the chosen file's
        // path as the first background row.
        tap("Apply to all calls")
        tap("Watch the ad")
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(service))
        assertEquals(Background(1, local("102.png").path, false), waitFor { io { db.backgroundDao().getFirst() } })
    }

    /**
     * Contacts provider registered under the com.android.contacts authority. Every query returns
     * one row shaped by the caller's projection. The module's projection must have exactly three
     * columns, or addRow throws.
     */
    class Contacts : ContentProvider() {
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { addRow(arrayOf("Ann", "555-0100", null)) }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun applyGivesTheChosenContactsTheBackground() {
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        overview()
        tap("Contacts")
        tap("Apply")
        // Apply with nothing selected only shows a toast.
        assertEquals("No Contact Selected", ShadowToast.getTextOfLatestToast())
        // The row shows name and number on two lines. The stored key is the number with its dash
        // removed.
        tap("Ann\n555-0100")
        tap("Apply")
        tap("Watch the ad")
        assertEquals(RoomObject("5550100", local("101.png").path, false), waitFor { io { db.roomObjectDao().findByName("5550100") } })
    }

    @Test
    fun aCallShowsItsNumbersBackgroundElseTheDefault() {
        // Seeds a background for one number and a default background whose flag is true.
        io {
            db.roomObjectDao().insert(RoomObject("5550100", "/own.png", false))
            db.backgroundDao().insert(Background(1, "/default.mp4", true))
        }
        val service = Robolectric.setupService(CallService::class.java)
        // 555-0100 matches the row stored under 5550100, so the first call gets /own.png. 5550199
        // has no row, so it falls back to /default.mp4.
        for ((number, background) in listOf("555-0100" to "/own.png", "5550199" to "/default.mp4")) {
            val call = call(number)
            service.onCallAdded(call)
            val shown = waitFor { shadowOf(service).nextStartedActivity }
            assertEquals(background, shown.getStringExtra("background"))
            // The type extra is true exactly when the path ends in mp4: false for /own.png and
            // true for /default.mp4.
            assertEquals(background.endsWith("mp4"), shown.getBooleanExtra("type", false))
            // Removing the call before the next round lets the second onCallAdded start afresh.
            service.onCallRemoved(call)
        }
    }

    @Test
    fun speakerHoldAndMuteChangeTheCall() {
        val requests = mutableListOf<String>()
        // A dynamic proxy for IInCallAdapter records the name of every method called on it and
        // returns null. This lets the Call's hold requests be checked with no telecom behind it.
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, m, _ -> requests += m.name; null }
        val call = call("5550100")
        (Shadow.extract(call) as ShadowCall).setInCallAdapter(InCallAdapter(adapter as IInCallAdapter))
        // The state is set by reflection on mState because nothing here changes it otherwise.
        // CONNECTING is the state in which the screen shows the dialing text.
        org.robolectric.util.ReflectionHelpers.setField(call, "mState", Call.STATE_CONNECTING)
        val service = Robolectric.setupService(CallService::class.java)
        service.onCallAdded(call)
        // The screen is built from the intent the service started, once waitFor sees it.
        activity = Robolectric.buildActivity(CallScreenMainActivity::class.java, waitFor { shadowOf(service).nextStartedActivity }).setup().get()
        idle()
        assertEquals("5550100", activity.findViewById<TextView>(R.id.phone_number).text.toString())
        // The timer shows the dialing text until the call is answered, then counts.
        val timer = activity.findViewById<TextView>(R.id.call_timer)
        assertEquals(app.getString(R.string.callscreen_dialing), timer.text.toString())
        // After switching to ACTIVE and two seconds of idle, the timer must read under ten
        // seconds, that is 00:00:0 followed by one digit.
        org.robolectric.util.ReflectionHelpers.setField(call, "mState", Call.STATE_ACTIVE)
        idle(); idle()
        assertTrue(timer.text.toString(), timer.text.startsWith("00:00:0"))
        tap("Speaker")
        tap("Hold")
        tap("Mute")
        // Speaker and Mute must show in the service's audio state, not just on the buttons.
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.callAudioState.route)
        assertTrue(service.callAudioState.isMuted)
        tap("Mute")
        tap("Hold")
        assertFalse(service.callAudioState.isMuted)
        // Only the hold-related requests are kept: Hold pressed twice must send exactly holdCall
        // and then unholdCall.
        assertEquals(listOf("holdCall", "unholdCall"), requests.filter { "hold" in it })
        service.onCallRemoved(call)
        idle()
        // Removing the call must finish the call screen.
        assertTrue(activity.isFinishing)
    }
}
