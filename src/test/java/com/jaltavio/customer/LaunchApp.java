/*
 * Starts the app under Robolectric the way a launcher would and reports the screen it settles on.
 * launch resolves the manifest's launch intent, lets system properties swap its activity class and
 * add string extras, then sets up that activity. For ten seconds of looper time it checks whether
 * the current activity started another and, if so, builds that one and follows it instead. The
 * final activity's visible view tree is printed through dump, and in native graphics mode its
 * decor view is also drawn to a PNG.
 */
package com.jaltavio.customer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start (not part of the test run): starts the backend stand-in, then the manifest's
 * MAIN/LAUNCHER activity under Robolectric as a launcher would, and prints the screen it reaches.
 *
 *   mvn test -Dtest=LaunchApp [-Drobolectric.graphicsMode=NATIVE]
 *   mvn test -Dtest=LaunchApp -Dlaunch.activity=com.jaltavio.customer.X -Dlaunch.extras=key=value,key2=value2
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // TestSupport.start runs first so the backend, the URL encoding and the cleared singletons
        // are in place before any app class is touched.
        TestSupport.start();
        System.out.println("Backend stand-in: " + Backend.startOnce());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        // Only the class is replaced; the launch intent's action and category stay as the manifest
        // gave them.
        String name = System.getProperty("launch.activity", intent.getComponent().getClassName());
        intent.setClassName(app, name);
        // Each comma-separated entry splits at its first '=', so "a=b=c" gives key "a" and value
        // "b=c"; entries without '=', including the empty default, are skipped, and every value is
        // a String.
        for (String kv : System.getProperty("launch.extras", "").split(",")) {
            if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        // Fifty rounds of 200 ms advance the main looper's clock by ten seconds in all; the short
        // real sleep lets replies from background threads arrive between rounds.
        for (int i = 0; i < 50; i++) {            // let delayed starts (splash timers) and replies land
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
            // getNextStartedActivity consumes the intent it returns, so each start is followed
            // once, and the newly built activity is the one polled from then on.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println(activity.getClass().getName() + " started " + next.getComponent().getClassName());
                controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                activity = controller.get();
            }
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("Screen reached: ").append(activity.getClass().getName()).append('\n');
        dump(root, "", out);
        System.out.println(out);
        GraphicsMode.Mode mode = ConfigurationRegistry.get(GraphicsMode.Mode.class);
        // Drawing needs both native graphics and a decor view that layout has given a size;
        // otherwise only the text dump is produced.
        if (mode == GraphicsMode.Mode.NATIVE && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The file is named after the activity's simple name, so a later run that reaches the
            // same screen overwrites it.
            File png = new File("target/launch/" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (OutputStream o = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }

    /**
     * Writes one line per visible view, indented two spaces per level of depth; a view that is not
     * VISIBLE is skipped together with its whole subtree.
     */
    private static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // id without a name
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text is left out, while any non-null hint is printed; buttons and edit fields
            // are TextViews, so their labels and hints show here too.
            if (t.getText().length() > 0) out.append(" text=\"").append(t.getText()).append('"');
            if (t.getHint() != null) out.append(" hint=\"").append(t.getHint()).append('"');
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }
}
