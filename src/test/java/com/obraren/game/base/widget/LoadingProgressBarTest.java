/*
 * Renders LoadingProgressBar into a real bitmap and checks pixels. Built from attributes with
 * foreground and background drawables, debug on and process 10 of 100, the bar should measure to
 * its background's size and draw only the first tenth of the foreground, centred over the
 * background. A second test sets process through a property animator by name and checks that the
 * drawn width follows.
 */
package com.obraren.game.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import com.obraren.game.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics: the default, legacy mode records drawing calls but puts no pixels in a bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingProgressBarTest {

    /**
     * Opaque colours the test expects to read back from the foreground and background drawables.
     */
    private static final int FOREGROUND = 0xFF4CAF50;
    private static final int BACKGROUND = 0xFF555555;

    /**
     * JUnit creates a new test object for each test method, so each test starts from a fresh bar
     * at process 10.
     */
    private final LoadingProgressBar bar = new LoadingProgressBar(RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.progressImg, "@drawable/loading_progress_fg")
                    .addAttribute(R.attr.progressBcImg, "@drawable/loading_progress_bg")
                    .addAttribute(R.attr.isDebug, "true")
                    .addAttribute(R.attr.process, "10")
                    .addAttribute(R.attr.max, "100")
                    .build());

    private Bitmap draw() {
        // The 240 by 40 bitmap matches the bar's measured size, so the whole bar lands inside it.
        Bitmap bitmap = Bitmap.createBitmap(240, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsTheForegroundCroppedToItsProcessOverTheBackground() {
        assertEquals(200, bar.getProgressImg().getWidth());
        assertEquals(40, bar.getProgressBackgroundImg().getHeight());
        assertTrue(bar.isDebug());
        assertEquals(10, bar.getProcess());
        assertEquals(100, bar.getProcessMax());

        // Both specs demand exactly 500, yet the asserts below expect 240 by 40, so the bar is
        // expected to size itself from its background rather than from the spec.
        int anySize = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        bar.measure(anySize, anySize);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        assertEquals(240, bar.getMeasuredWidth());
        assertEquals(40, bar.getMeasuredHeight());

        // A tenth of the 200-pixel foreground, from x 20 (centred in the 240-pixel background) to 40.
        Bitmap drawn = draw();
        // x 10 lies left of the foreground's start at 20, so only background shows there.
        assertEquals(BACKGROUND, drawn.getPixel(10, 15));
        assertEquals(FOREGROUND, drawn.getPixel(25, 15));
        assertEquals(FOREGROUND, drawn.getPixel(39, 15));
        // x 41 is past the cropped end at 40.
        assertEquals(BACKGROUND, drawn.getPixel(41, 15));
        // Row 5 is expected to show background even inside the cropped width.
        assertEquals(BACKGROUND, drawn.getPixel(25, 5));
        // Debug outlines: green round the background, red round the cropped source.
        assertEquals(Color.GREEN, drawn.getPixel(120, 0));
        // x 20 is the left edge of the cropped foreground area, where the red outline is drawn.
        assertEquals(Color.RED, drawn.getPixel(20, 5));
    }

    @Test
    public void processSetByNameChangesWhatIsDrawn() {
        // The animator finds the bar's process setter by the property name. setCurrentFraction(1)
        // applies the end value of 100 at once, without running frames.
        ObjectAnimator.ofInt(bar, "process", 100).setCurrentFraction(1F);

        assertEquals(100, bar.getProcess());
        Bitmap drawn = draw();
        // At 100 of 100, the full 200-pixel foreground spans x 20 to 220, so 219 is foreground and
        // 221 is background.
        assertEquals(FOREGROUND, drawn.getPixel(219, 15));
        assertEquals(BACKGROUND, drawn.getPixel(221, 15));
    }
}
