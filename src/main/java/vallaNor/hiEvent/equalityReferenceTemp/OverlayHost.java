package vallaNor.hiEvent.equalityReferenceTemp;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.FileUtils;
import vallaNor.flagInterface.core.support.Logger;

import java.io.FileInputStream;
import java.io.IOException;

/** Where the splash screen puts its views and reads its image files. */
public class OverlayHost {

    /** A new layer over the game's views, or null while there is no game layout. */
    public static RelativeLayout newContainer() {
        RelativeLayout rootLayout = flexExit.getRootLayout();
        if (rootLayout == null) {
            return null;
        }
        RelativeLayout container = new RelativeLayout(rootLayout.getContext());
        rootLayout.addView(container, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    /** The bytes of the file at the path, or null if it can't be read. */
    public static byte[] readBytes(String path) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            return FileUtils.readBytes(in);
        } catch (IOException e) {
            Logger.error(OverlayHost.class.getSimpleName(), e.getMessage());
            return null;
        } finally {
            FileUtils.closeQuietly(in);
        }
    }
}
