/*
 * Hands AppContext the application context before any screen or store reads it.
 */
package com.norvovia

import android.app.Application
import util.AppContext

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
    }
}
