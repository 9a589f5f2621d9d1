package cd

import android.content.Context
import android.content.SharedPreferences
import util.AppContext

/**
 * The signed-in user's store: what the app keeps of the account in SharedPreferences.
 */
class a1_2 private constructor() {
    private val prefs: SharedPreferences
        get() = AppContext.applicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Stored admin H5 domain, or null. */
    fun p(): String? = prefs.getString(KEY_ADMIN_H5_DOMAIN, null)

    /** Whether a user is logged in. */
    fun M(): Boolean = prefs.getBoolean(KEY_LOGGED_IN, false)

    /** Whether the user is a member. */
    fun L(): Boolean = prefs.getBoolean(KEY_MEMBER, false)

    /** The stored cookie ("name=value; name=value"), or null. */
    fun j(): String? = prefs.getString(KEY_COOKIE, null)

    companion object {
        const val PREF_NAME = "user_info"
        const val KEY_ADMIN_H5_DOMAIN = "admin_h5_domain"
        const val KEY_LOGGED_IN = "logged_in"
        const val KEY_MEMBER = "member"
        const val KEY_COOKIE = "cookie"

        @JvmField
        val a = a1_2()
    }
}
