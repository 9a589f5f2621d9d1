package com.norvovia.flutter.engine

import android.content.Context
import com.google.gson.Gson
import com.norvovia.flutter.model.FlutterPageSpec
import com.norvovia.flutter.navigation.FlutterBootstrapContextFactory
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

object FlutterEngineManager {
    private val gson = Gson()
    private var engineCount = 0

    /**
     * Starts an engine for one host activity on the page's route, with the bootstrap context and the
     * page arguments (JSON) as its entrypoint arguments, caches it and returns its id.
     */
    fun createActivityEngine(pageSpec: FlutterPageSpec, context: Context): String {
        val engineId = "${pageSpec.fragmentEngineId()}_${++engineCount}"
        val engine = FlutterEngine(context.applicationContext)
        engine.navigationChannel.setInitialRoute(pageSpec.route)
        engine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault(),
            listOf(
                gson.toJson(FlutterBootstrapContextFactory.create(context, pageSpec)),
                gson.toJson(pageSpec.arguments),
            ),
        )
        FlutterEngineCache.getInstance().put(engineId, engine)
        return engineId
    }

    fun destroyActivityEngine(engineId: String) {
        FlutterEngineCache.getInstance().get(engineId)?.destroy()
        FlutterEngineCache.getInstance().remove(engineId)
    }
}
