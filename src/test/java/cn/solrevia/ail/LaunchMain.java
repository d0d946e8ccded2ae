/*
 * Robolectric test that brings up the app as a user would see it. With the HTTPS server running
 * and the account signed in, it resolves and starts the launcher Activity and lays its window out
 * at 480 by 800. It then prints the visible view tree and saves a rendered PNG. The server closes
 * when the try block ends.
 */
package cn.solrevia.ail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the server stand-in, the seeded account signed in, then the launcher Activity;
 * prints the visible texts and writes target/launch.png. Its name matches none of surefire's default
 * includes, so plain `mvn test` skips it: run it with `mvn -q test -Dtest=LaunchMain`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchMain {

    @Test
    public void launch() throws Exception {
        // signedIn points the app at the server and stores the session before any Activity starts,
        // so the launcher sees a signed-in user.
        try (TestServer server = TestServer.signedIn()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The app's MAIN/LAUNCHER activity is found through the package manager rather than by
            // name; get(0) throws if none is declared.
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            System.out.println("launcher activity: " + ri.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(ri.activityInfo.name);
            // setup() drives the activity through create, start and resume, and makes it visible.
            Activity a = Robolectric.buildActivity(c, main).setup().get();
            TestServer.idleUntil(() -> true);
            for (int i = 0; i < 50; i++) TestServer.idleUntil(() -> true);

            View root = a.getWindow().getDecorView();
            // The decor view is measured and laid out by hand at a fixed 480 x 800, so the dump
            // and the screenshot have real sizes.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            dump(root, "");
            Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            // Real pixels come from the NATIVE graphics mode set on the class. The target folder
            // must exist for the stream to open.
            root.draw(new Canvas(bmp));
            try (FileOutputStream os = new FileOutputStream("target/launch.png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: target/launch.png");
        }
    }

    private static void dump(View v, String indent) {
        // Views that are not VISIBLE are left out of the dump, together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass, such as a Button or EditText, prints its text in quotes. Each
        // level of the tree indents two more spaces.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
