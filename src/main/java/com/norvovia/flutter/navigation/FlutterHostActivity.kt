/*
 * Hosts one Flutter page per activity. onCreate reads the page spec from the intent, asks
 * FlutterEngineManager for an engine and attaches a cached-engine fragment under FRAGMENT_TAG;
 * onDestroy then releases that engine. Activity launches for results go through the tagged
 * fragment when it exists.
 */
package com.norvovia.flutter.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cd.o
import com.norvovia.R
import com.norvovia.flutter.bridge.FlutterBridgeHost
import com.norvovia.flutter.bridge.FlutterBridgeHostDelegate
import com.norvovia.flutter.engine.FlutterEngineManager
import com.norvovia.flutter.model.FlutterPageSpec

class FlutterHostActivity : FragmentActivity(), FlutterBridgeHost {

    /**
     * The callback reads pageSpec when invoked, so it returns null until onCreate has stored the
     * intent's spec.
     */
    override val flutterBridgeDelegate = FlutterBridgeHostDelegate(
        host = this,
        callback = { pageSpec },
    )

    private var pageSpec: FlutterPageSpec? = null
    private var engineId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means no fragments are restored after
        // recreation; the replace below always installs a fresh one.
        super.onCreate(null)
        setContentView(R.layout.activity_flutter_host)

        val incomingPageSpec = intent.getParcelableExtra<FlutterPageSpec>(EXTRA_PAGE_SPEC)
        pageSpec = incomingPageSpec
        // A missing extra throws IllegalArgumentException here, after pageSpec has already been
        // set to null.
        requireNotNull(incomingPageSpec) { "FlutterHostActivity 缺少页面参数" }

        val activeEngineId = FlutterEngineManager.createActivityEngine(
            pageSpec = incomingPageSpec,
            context = this,
        )
        engineId = activeEngineId

        // commitNow runs the transaction immediately, so findFragmentByTag in
        // startActivityForResult can see the fragment as soon as onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flutter_host_container,
                FlutterFragmentFactory.createCached(activeEngineId),
                FRAGMENT_TAG,
            )
            .commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        // The engine is released before super.onDestroy, and only if onCreate got far enough to
        // create it.
        engineId?.let(FlutterEngineManager::destroyActivityEngine)
        engineId = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        o.f(
            TAG,
            "onActivityResult requestCode=$requestCode resultCode=$resultCode hasData=${data != null} dataUri=${data?.data} clipCount=${data?.clipData?.itemCount ?: 0}",
        )
        super.onActivityResult(requestCode, resultCode, data)
        o.f(TAG, "onActivityResult dispatched to fragments")
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            o.f(TAG, "startActivityForResult delegated to FlutterFragment requestCode=$requestCode")
            // Starting through the fragment lets FragmentActivity route the matching result back
            // to it from super.onActivityResult.
            fragment.startActivityForResult(intent, requestCode)
        } else {
            o.f(TAG, "startActivityForResult fallback to Activity requestCode=$requestCode")
            super.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        private const val TAG = "FlutterHostActivity"
        private const val EXTRA_PAGE_SPEC = "extra_flutter_page_spec"
        private const val FRAGMENT_TAG = "flutter_host_fragment"

        fun createIntent(context: Context, pageSpec: FlutterPageSpec): android.content.Intent {
            return Intent(context, FlutterHostActivity::class.java)
                .putExtra(EXTRA_PAGE_SPEC, pageSpec)
        }
    }
}
