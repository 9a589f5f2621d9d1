package com.norvovia.flutter.bridge

import androidx.fragment.app.FragmentActivity
import com.norvovia.flutter.model.FlutterPageSpec

/**
 * Bridge state of one host: the host activity and a callback giving the page it shows now.
 */
class FlutterBridgeHostDelegate(
    val host: FragmentActivity,
    val callback: () -> FlutterPageSpec?,
)
