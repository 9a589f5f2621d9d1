package util

import android.content.Context

/**
 * Holds the application context, handed over by the Application at start.
 */
object AppContext {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun applicationContext(): Context = context
}
