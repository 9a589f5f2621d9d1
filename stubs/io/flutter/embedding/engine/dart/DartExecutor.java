// Stand-in for Flutter's DartExecutor: no Dart runs here. It keeps the entrypoint and its
// arguments, which the real executor hands to the Dart main function.
package io.flutter.embedding.engine.dart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class DartExecutor {
  @Nullable private DartEntrypoint entrypoint;
  @Nullable private List<String> dartEntrypointArgs;

  public void executeDartEntrypoint(
      @NonNull DartEntrypoint dartEntrypoint, @Nullable List<String> dartEntrypointArgs) {
    this.entrypoint = dartEntrypoint;
    this.dartEntrypointArgs = dartEntrypointArgs;
  }

  public boolean isExecutingDart() {
    return entrypoint != null;
  }

  /** The arguments the entrypoint was started with, null before it starts or after it stops. */
  @Nullable
  public List<String> getDartEntrypointArgs() {
    return dartEntrypointArgs;
  }

  public void stop() {
    entrypoint = null;
    dartEntrypointArgs = null;
  }

  public static class DartEntrypoint {
    @NonNull public final String pathToBundle;
    @NonNull public final String dartEntrypointFunctionName;

    public DartEntrypoint(@NonNull String pathToBundle, @NonNull String dartEntrypointFunctionName) {
      this.pathToBundle = pathToBundle;
      this.dartEntrypointFunctionName = dartEntrypointFunctionName;
    }

    /** The app bundle's main(). */
    @NonNull
    public static DartEntrypoint createDefault() {
      return new DartEntrypoint("flutter_assets", "main");
    }
  }
}
