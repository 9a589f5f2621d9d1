/*
 * Tests how FlutterBootstrapContextFactory builds a Flutter page's start-up context from two
 * SharedPreferences files, one keyed through a1_2 and one through y_2. The store helper fills both
 * with the same domain and cookie every time, and gives two different shop ids, so each assertion
 * shows which source wins. The three cases are a logged-in member, a guest, and nothing stored.
 */
package com.norvovia.flutter.navigation

import android.content.Context
import cd.a1_2
import cd.y_2
import com.norvovia.flutter.model.FlutterCookieBean
import com.vellevik.lib_base.bean.ShopSwitchBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FlutterBootstrapContextFactoryTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun store(loggedIn: Boolean, member: Boolean) {
        // commit writes synchronously, so the factory can read these values straight after.
        context.getSharedPreferences(a1_2.PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString(a1_2.KEY_ADMIN_H5_DOMAIN, "https://admin.test/")
            .putBoolean(a1_2.KEY_LOGGED_IN, loggedIn)
            .putBoolean(a1_2.KEY_MEMBER, member)
            .putString(a1_2.KEY_COOKIE, "token=t1; userId=u1")
            .commit()
        // The plain shop id s2 and the id s1 inside the JSON shop-switch entry differ, so the
        // tests can tell which one each case uses.
        context.getSharedPreferences(y_2.PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString(y_2.KEY_SHOP_ID, "s2")
            .putString(y_2.KEY_SHOP_SWITCH, """{"id":"s1"}""")
            .putString(y_2.KEY_SHOP_CONFIG, """{"openDecoration":true}""")
            .commit()
    }

    @Test
    fun loggedInMemberOnThePersonalPage() {
        store(loggedIn = true, member = true)
        val bootstrap = FlutterBootstrapContextFactory.create(context, FlutterPageSpecs.homePersonal())

        assertEquals("loggedIn", bootstrap.userStatus)
        // The trailing slash of the stored domain is dropped for the base URL. The flavor config
        // keeps the domain exactly as stored.
        assertEquals("https://admin.test", bootstrap.baseUrl)
        assertEquals("#FFFF9800", bootstrap.primaryColor)
        assertEquals("消费计划", bootstrap.appName)
        assertEquals(Locale.getDefault().toLanguageTag(), bootstrap.locale)
        // For this logged-in member, the plain shop id s2 wins over the JSON entry. The cookie
        // bean's userId also takes s2 rather than the u1 in the cookie string.
        assertEquals(ShopSwitchBean("s2"), bootstrap.shopSwitch)
        assertEquals(FlutterCookieBean(userId = "s2", cookie = "token=t1; userId=u1"), bootstrap.cookies)
        // The headers carry the raw cookie string and the chosen shop id.
        assertEquals(mapOf("Cookie" to "token=t1; userId=u1", "shopId" to "s2"), bootstrap.httpHeader)
        // Comparing the keys as a list also checks their order: scan, then switchRoom, then
        // settings.
        assertEquals(listOf("scan", "switchRoom", "settings"), bootstrap.topNavigationConfig.keys.toList())
        // For the member, switchRoom is hidden; the guest case below expects it visible.
        assertEquals(false, (bootstrap.topNavigationConfig["switchRoom"] as Map<*, *>)["visible"])
        assertEquals(true, bootstrap.openDecoration)
        assertEquals("https://admin.test/", bootstrap.flavorConfig.adminH5Domain)
    }

    @Test
    fun guestOnTheHomePageKeepsTheStoredShopAndCookie() {
        store(loggedIn = false, member = false)
        val page = FlutterPageSpecs.homePage()
        val bootstrap = FlutterBootstrapContextFactory.create(context, page)

        assertEquals("guest", bootstrap.userStatus)
        // As a guest, the shop comes from the JSON entry s1, and the userId comes from userId=u1
        // in the cookie string.
        assertEquals(ShopSwitchBean("s1"), bootstrap.shopSwitch)
        assertEquals("u1", bootstrap.cookies!!.userId)
        // The guest's navigation config equals what the navigation factory builds for /home with
        // back and right text shown and isMember false.
        assertEquals(
            FlutterTopNavigationConfigFactory.create("/home", showBack = true, showRightText = true, isMember = false),
            bootstrap.topNavigationConfig,
        )
        assertEquals(true, (bootstrap.topNavigationConfig["switchRoom"] as Map<*, *>)["visible"])
    }

    @Test
    fun nothingStoredGivesAGuestWithTheFixedAdminDomain() {
        // Nothing is written here. Robolectric gives each test a fresh application, so the
        // preferences from the other tests are gone.
        val bootstrap = FlutterBootstrapContextFactory.create(context, FlutterPageSpecs.homePage())

        assertEquals("guest", bootstrap.userStatus)
        // With no stored domain the base URL is empty, and no cookie, shop or headers are built.
        // The flavor factory on its own still gives a fixed admin domain.
        assertEquals("", bootstrap.baseUrl)
        assertEquals(null, bootstrap.cookies)
        assertEquals(null, bootstrap.shopSwitch)
        assertEquals(emptyMap<String, String>(), bootstrap.httpHeader)
        assertEquals(false, bootstrap.openDecoration)
        assertEquals("https://wx.brand.example", FlutterFlavorConfigFactory.create().adminH5Domain)
    }
}
