package com.norvovia.flutter.bridge

/**
 * A screen that hosts Flutter pages and answers their bridge calls through its delegate.
 */
interface FlutterBridgeHost {
    val flutterBridgeDelegate: FlutterBridgeHostDelegate
}
