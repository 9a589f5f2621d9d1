/*
 * Builds FlutterFragments bound to an engine already in Flutter's engine cache, either by an
 * explicit id or by the id a page spec derives; destroyEngineWithFragment(false) leaves engine
 * teardown to the engine's owner.
 */
package com.norvovia.flutter.navigation

import com.norvovia.flutter.model.FlutterPageSpec
import io.flutter.embedding.android.FlutterFragment

object FlutterFragmentFactory {
    fun createCached(pageSpec: FlutterPageSpec): FlutterFragment {
        return FlutterFragment.withCachedEngine(pageSpec.fragmentEngineId())
            .destroyEngineWithFragment(false)
            .build()
    }

    fun createCached(engineId: String): FlutterFragment {
        return FlutterFragment.withCachedEngine(engineId)
            .destroyEngineWithFragment(false)
            .build()
    }
}
