// Stand-in for Flutter's FlutterEngineCache: engines kept by id for fragments to attach to.
package io.flutter.embedding.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
  private static final FlutterEngineCache instance = new FlutterEngineCache();

  private final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

  @NonNull
  public static FlutterEngineCache getInstance() {
    return instance;
  }

  @Nullable
  public FlutterEngine get(@NonNull String engineId) {
    return cachedEngines.get(engineId);
  }

  public void put(@NonNull String engineId, @Nullable FlutterEngine engine) {
    if (engine != null) {
      cachedEngines.put(engineId, engine);
    } else {
      cachedEngines.remove(engineId);
    }
  }

  public void remove(@NonNull String engineId) {
    put(engineId, null);
  }
}
