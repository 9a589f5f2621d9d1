package cd

import android.util.Log

/**
 * The app's log.
 */
object o {
    @JvmStatic
    fun f(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
