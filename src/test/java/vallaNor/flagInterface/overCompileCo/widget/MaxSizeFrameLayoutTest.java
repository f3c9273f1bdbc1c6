package vallaNor.flagInterface.overCompileCo.widget;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runnableDispatcher.R;

@RunWith(RobolectricTestRunner.class)
public class MaxSizeFrameLayoutTest {

    @Test
    public void capsGivenThroughItsAttributesBoundTheMeasuredSize() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxWidth, "100px")
                .addAttribute(R.attr.maxHeight, "40px")
                .build();
        MaxSizeFrameLayout layout = new MaxSizeFrameLayout(RuntimeEnvironment.getApplication(), attrs);
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(100, layout.getMeasuredWidth());
        assertEquals(40, layout.getMeasuredHeight());
    }
}
