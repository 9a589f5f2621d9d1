// Stand-in for Flutter's FlutterFragment: attaches to an engine from FlutterEngineCache and shows
// an empty surface, as no renderer runs here.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {
  private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
  private static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";

  @Nullable private FlutterEngine engine;

  @NonNull
  public static CachedEngineFragmentBuilder withCachedEngine(@NonNull String engineId) {
    return new CachedEngineFragmentBuilder(engineId);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    String engineId = requireArguments().getString(ARG_CACHED_ENGINE_ID);
    engine = FlutterEngineCache.getInstance().get(engineId);
    if (engine == null) {
      throw new IllegalStateException(
          "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
    }
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // This stub returns an empty FrameLayout, whereas Flutter's FlutterFragment builds a
    // FlutterView that renders the engine's frames.
    return new FrameLayout(inflater.getContext());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (engine != null && requireArguments().getBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT)) {
      engine.destroy();
    }
  }

  public static class CachedEngineFragmentBuilder {
    private final String engineId;
    private boolean destroyEngineWithFragment = false;

    CachedEngineFragmentBuilder(@NonNull String engineId) {
      this.engineId = engineId;
    }

    @NonNull
    public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroyEngineWithFragment) {
      this.destroyEngineWithFragment = destroyEngineWithFragment;
      return this;
    }

    @NonNull
    public FlutterFragment build() {
      Bundle args = new Bundle();
      args.putString(ARG_CACHED_ENGINE_ID, engineId);
      args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, destroyEngineWithFragment);
      FlutterFragment fragment = new FlutterFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
