package vallaNor.hiEvent.equalityReferenceTemp.multMenuSymbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void bitmapIsDecodedDownToTheRequestedSizeAndNewMediaFilesAreMade() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File image = new File(context.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap scaled = ImageUtils.decodeScaledBitmap(image.getPath(), 100, 100);
        assertEquals(100, scaled.getWidth());
        assertEquals(50, scaled.getHeight());

        File media = new File(context.getCacheDir(), "new-media");
        ImageUtils.createMediaFile(context, media.getPath());
        assertTrue(media.exists());
    }
}
