// Stand-in for Flutter's engine (io.flutter.embedding.engine.FlutterEngine): the Dart VM and
// renderer can't run here. It keeps what the app hands it and runs no Dart.
package io.flutter.embedding.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  private final NavigationChannel navigationChannel = new NavigationChannel();

  public FlutterEngine(@NonNull Context context) {
  }

  @NonNull
  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  @NonNull
  public NavigationChannel getNavigationChannel() {
    return navigationChannel;
  }

  /** Stops the Dart isolate; the engine can't be used afterwards. */
  public void destroy() {
    dartExecutor.stop();
  }
}
