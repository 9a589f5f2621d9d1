/*
 * main() runs the one test through JUnitCore so that Robolectric's runner sets up the Android
 * environment. The output path reaches the test through a system property. The test launches
 * whichever activity the launch intent names and idles the main looper. It then draws the window's
 * decor view into a bitmap, writes it as PNG, and walks the view tree printing the visible texts.
 */
package com.norvovia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a unit test (surefire's default includes skip the name): a main() that starts the app's
 * launcher activity under Robolectric, prints the texts shown on its screen and saves the activity
 * window as a PNG.
 *   java -Drobolectric.usePreinstrumentedJars=false -cp <test class path> com.norvovia.AppScreenshot target/start.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppScreenshot {

  public static void main(String[] args) {
    // runClasses gives the test no arguments, so the path travels as a system property. The
    // default matches the test's own fallback.
    System.setProperty("screenshot.out", args.length > 0 ? args[0] : "target/start.png");
    Result result = JUnitCore.runClasses(AppScreenshot.class);
    // Each failure's stack trace goes to stderr, and the exit code (0 on success, 1 otherwise)
    // lets a script see the outcome.
    for (Failure f : result.getFailures()) System.err.println(f.getTrace());
    System.out.println("screenshot: " + (result.wasSuccessful() ? "saved " + System.getProperty("screenshot.out") : "failed"));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launchAndCapture() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The activity class comes from the package manager's launch intent rather than being named
    // here. If no launcher is declared, that intent is null and this line fails.
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    // Runs posted main-thread work, such as layout and list updates, before drawing.
    shadowOf(Looper.getMainLooper()).idle();

    View root = activity.getWindow().getDecorView();
    // The size follows the @Config qualifiers. 360×640 dp at xhdpi's density of 2 gives up to
    // 720×1280 pixels.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    // Native graphics mode makes this draw real pixels rather than a canvas that records nothing.
    root.draw(new Canvas(bitmap));
    File out = new File(System.getProperty("screenshot.out", "target/start.png"));
    try (OutputStream os = new FileOutputStream(out)) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("launched " + cls.getName() + ", window " + root.getWidth() + "x" + root.getHeight());
    printTexts(root);
  }

  private static void printTexts(View view) {
    // An invisible or gone view ends the walk for its whole subtree, so only what the screen shows
    // is printed. Empty texts are skipped below.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
  }
}
