// Stand-in for Flutter's NavigationChannel: keeps the route the page opens on.
package io.flutter.embedding.engine.systemchannels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationChannel {
  @Nullable private String initialRoute;

  public void setInitialRoute(@NonNull String initialRoute) {
    this.initialRoute = initialRoute;
  }

  @Nullable
  public String getInitialRoute() {
    return initialRoute;
  }
}
