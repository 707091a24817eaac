/*
 * Runs the app for manual inspection rather than asserting anything. It starts the dictionary
 * server, launches MainActivity at a fixed phone configuration and waits until the recommendation
 * pager has items. It then lays the window out at 720x1280 and prints the visible view tree. When
 * the robolectric.graphicsMode system property equals NATIVE, it also renders the window into
 * target/launcher.png.
 */
package com.soldedor.android.classical;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not a test: surefire leaves it out unless -Dtest=StartApp): starts
 * the dictionary server stand-in, launches the launcher activity under Robolectric and prints what
 * the home screen shows; with -Dstart.graphics=NATIVE it also saves target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Dictionary server stand-in at " + TestServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(com.nd.app.factory.dict.xbxxszd4.R.id.viewpager);
        // Waits on the pager adapter because recommendations arrive asynchronously; printing any
        // earlier would show an empty pager.
        TestServer.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        View root = activity.getWindow().getDecorView();
        // 720x1280 pixels matches the 360x640 dp qualifier at xhdpi (density 2); measure and
        // layout are done explicitly so sizes are fixed before the tree is printed or drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(root, activity.findViewById(android.R.id.content), "");
        // Drawing is attempted only in native graphics mode, where a Canvas renders real pixels
        // into the bitmap.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/launcher.png");
            // Creates the target directory when it is absent; the result of mkdirs is not checked.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }

    /**
     * Prints one line per visible view, depth first, indenting two spaces per level; a view that
     * is not VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View root, View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that have no resource entry; such views are
            // printed with their class name only.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        // Only text views with non-empty text get their text appended in quotes, giving lines such
        // as TextView #some_id "text".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // Children are visited in index order, so the output follows the drawing order of each
        // group.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(root, group.getChildAt(i), indent + "  ");
            }
        }
    }
}
