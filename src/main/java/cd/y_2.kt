package cd

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.vellevik.lib_base.bean.ShopSwitchBean
import util.AppContext

/**
 * The shop store: the stored shop id, the shop switched to and the shop's settings, the last two as
 * JSON.
 */
class y_2 private constructor() {
    private val prefs: SharedPreferences
        get() = AppContext.applicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Stored shop id, or null. */
    fun w(): String? = prefs.getString(KEY_SHOP_ID, null)

    /** The shop switched to, or null. */
    fun l(): ShopSwitchBean? = read(KEY_SHOP_SWITCH, ShopSwitchBean::class.java)

    /** The shop's settings, or null. */
    fun k(): ShopConfig? = read(KEY_SHOP_CONFIG, ShopConfig::class.java)

    private fun <T> read(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.let { Gson().fromJson(it, type) }

    data class ShopConfig(val openDecoration: Boolean)

    companion object {
        const val PREF_NAME = "shop_info"
        const val KEY_SHOP_ID = "shop_id"
        const val KEY_SHOP_SWITCH = "shop_switch"
        const val KEY_SHOP_CONFIG = "shop_config"

        @JvmField
        val a = y_2()
    }
}
