/*
 * Tests the Android side of opening a Flutter page. FlutterHostActivity reads a FlutterPageSpec
 * from its intent, and FlutterEngineManager creates an engine cached under a fresh id. A
 * FlutterFragment attached to that engine goes into the host container. The engine gets the page
 * route as its initial route. It also gets the bootstrap context JSON and the arguments JSON as
 * Dart entrypoint arguments. Destroying the activity removes the engine from FlutterEngineCache
 * and stops its Dart executor.
 */
package com.norvovia.flutter.navigation

import android.content.Intent
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.norvovia.R
import com.norvovia.flutter.engine.FlutterEngineManager
import com.norvovia.flutter.model.FlutterBootstrapContext
import com.norvovia.flutter.model.FlutterPageSpec
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlutterHostActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun hostOpensThePageOnItsOwnEngineAndReleasesItOnDestroy() {
        val page = FlutterPageSpecs.homePage(zbId = "z1", userId = "u1")
        val controller = Robolectric.buildActivity(FlutterHostActivity::class.java, FlutterHostActivity.createIntent(context, page)).setup()
        val activity = controller.get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flutter_host_container)
        assertTrue(fragment is FlutterFragment)
        // engineId is private, so reflection reads it to find the cached engine this activity
        // owns.
        val engineId = FlutterHostActivity::class.java.getDeclaredField("engineId").apply { isAccessible = true }.get(activity) as String
        val engine = FlutterEngineCache.getInstance().get(engineId)!!
        assertEquals("/home", engine.navigationChannel.initialRoute)
        // The entrypoint arguments hold the bootstrap JSON first and the page arguments JSON
        // second, as this destructuring expects.
        val (bootstrap, arguments) = engine.dartExecutor.dartEntrypointArgs!!
        assertEquals("/home", Gson().fromJson(bootstrap, FlutterBootstrapContext::class.java).routeName)
        // Gson reads the arguments back as a map, which must equal the spec's own arguments.
        assertEquals(page.arguments, Gson().fromJson<Map<String, String>>(arguments, Map::class.java))

        // Running the full teardown removes the engine from the cache and stops its Dart executor.
        controller.pause().stop().destroy()
        assertNull(FlutterEngineCache.getInstance().get(engineId))
        assertFalse(engine.dartExecutor.isExecutingDart)
    }

    @Test
    fun hostWithoutAPageFails() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            // An intent with no page spec makes setup throw an IllegalArgumentException with the
            // message checked below.
            Robolectric.buildActivity(FlutterHostActivity::class.java, Intent(context, FlutterHostActivity::class.java)).setup()
        }
        assertEquals("FlutterHostActivity 缺少页面参数", error.message)
    }

    @Test
    fun eachActivityGetsItsOwnEngine() {
        val page = FlutterPageSpecs.homePersonal()
        // Two engines for the same page get different ids. Destroying the first leaves the second
        // cached and still executing.
        val first = FlutterEngineManager.createActivityEngine(page, context)
        val second = FlutterEngineManager.createActivityEngine(page, context)
        assertNotEquals(first, second)
        FlutterEngineManager.destroyActivityEngine(first)
        assertNull(FlutterEngineCache.getInstance().get(first))
        assertTrue(FlutterEngineCache.getInstance().get(second)!!.dartExecutor.isExecutingDart)
    }

    @Test
    fun pageSpecSurvivesAParcelAndNamesTheEngineItsFragmentAttachesTo() {
        val page = FlutterPageSpecs.homeSortList(zbId = "z2", showBack = false)
        val parcel = Parcel.obtain().apply {
            // The parcel is rewound after writing so that CREATOR reads from the start. The
            // equality check needs every field to survive the round trip.
            page.writeToParcel(this, 0)
            setDataPosition(0)
        }
        assertEquals(page, FlutterPageSpec.CREATOR.createFromParcel(parcel))

        // createCached needs an engine already cached under the page's fragment engine id, because
        // the fragment's onAttach throws if none exists. So one is put in first and removed
        // afterwards.
        FlutterEngineCache.getInstance().put(page.fragmentEngineId(), FlutterEngine(context))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, while the cached engine is still present.
        host.supportFragmentManager.beginTransaction().add(FlutterFragmentFactory.createCached(page), null).commitNow()
        FlutterEngineCache.getInstance().remove(page.fragmentEngineId())
    }
}
