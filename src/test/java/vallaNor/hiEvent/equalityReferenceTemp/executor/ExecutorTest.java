package vallaNor.hiEvent.equalityReferenceTemp.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.widget.ProgressBar;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vallaNor.hiEvent.equalityReferenceTemp.executor.request.processor.JpegFileProcessor;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.StringLoader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.view.ProgressBarTarget;

@RunWith(RobolectricTestRunner.class)
public class ExecutorTest {

    @Test
    public void loadedStringAndProgressReachTheirTargetOnTheMainThreadOnly() throws Exception {
        assertEquals("/cache/file.txt", new StringLoader().load("/cache/file.txt").value);
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        ProgressBarTarget target = new ProgressBarTarget(bar);
        assertTrue(target.setProgress(40));
        assertEquals(40, bar.getProgress());
        AtomicBoolean offMain = new AtomicBoolean(true);
        Thread worker = new Thread(() -> offMain.set(target.setProgress(90)));
        worker.start();
        worker.join();
        assertFalse(offMain.get());
        assertEquals(40, bar.getProgress());
    }

    @Test
    public void jpegTurnedByItsExifOrientationIsWrittenUprightAndAFailedWriteGivesNoPath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        String out = new JpegFileProcessor(new File(context.getCacheDir(), "out"), 100, 100).process(photo.getPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, bounds);
        assertEquals(20, bounds.outWidth);
        assertEquals(40, bounds.outHeight);

        File notAFolder = new File(context.getCacheDir(), "taken");
        assertTrue(notAFolder.createNewFile());
        assertNull(new JpegFileProcessor(notAFolder, 100, 100).process(photo.getPath()));
    }
}
