package quaviZa.statusPoItem.inputpanel;

import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.function.Consumer;

/**
 * The engine's edit boxes: the engine calls the static entry points, which run the box tasks on the UI thread;
 * begin, change and end of editing go back to the engine on the GL thread.
 */
public final class EditBoxManager {

    static final String TAG = "EditBoxManager";

    static final SparseArray<CustomEditText> editBoxes = new SparseArray<>();

    static BaseActivity glView;

    static RefreshableView inputOverlay;

    private EditBoxManager() { }

    static native void editingBegan(int id);

    static native void editingChanged(int id, String text);

    static native void editingEnded(int id, String text, int action);

    static void init(BaseActivity host, RefreshableView overlay) {
        glView = host;
        inputOverlay = overlay;
        editBoxes.clear();
    }

    /** 8 dp of padding at the box's text scale. */
    static int toPadding(float scale) {
        return (int) (8 * scale);
    }

    static void selectBox(int id) {
        editingBegan(id);
    }

    static void create(String text, int id, int inputMode, float textScale, boolean enabled) {
        new ProgressController(glView, id, text, inputMode, textScale, enabled);
    }

    /** Shows the box, focuses it and opens the soft keyboard. */
    static void processEditText(int id) {
        CustomEditText box = editBoxes.get(id);
        if (box != null) {
            box.setVisibility(View.VISIBLE);
            box.requestFocus();
            glView.getSystemService(InputMethodManager.class).showSoftInput(box, 0);
        }
    }

    /** On the UI thread: the action on the box with this id, if there is one. */
    private static void onBox(int id, Consumer<CustomEditText> action) {
        post(() -> {
            CustomEditText box = editBoxes.get(id);
            if (box != null) {
                action.accept(box);
            }
        });
    }

    private static void post(Runnable task) {
        glView.runOnUiThread(task);
    }

    public static void createEditBox(String text, int id, int inputMode, float textScale, boolean enabled) {
        post(new CreationTask(text, id, inputMode, textScale, enabled));
    }

    public static void openEditBox(int id) {
        post(new ProgressUpdateTask(id));
    }

    public static void setVisible(int id, boolean visible) {
        post(new ViewVisibilityTask(id, visible));
    }

    public static void setAlpha(int id, int alpha) {
        post(new AlphaTask(id, alpha));
    }

    public static void setTextColor(int id, int a, int r, int g, int b) {
        post(new TextColorTask(id, a, r, g, b));
    }

    public static void setHintColor(int id, int a, int r, int g, int b) {
        post(new HintColorRunnable(id, a, r, g, b));
    }

    public static void setHint(int id, String hint) {
        post(new HintUpdateTask(id, hint));
    }

    public static void setRect(int id, int x, int y, int w, int h) {
        onBox(id, box -> box.setLayoutRect(x, y, w, h));
        post(new LayoutRefreshTask(inputOverlay));
    }

    public static void setInputFlag(int id, int flag) {
        onBox(id, box -> box.setInputFlag(flag));
    }

    public static void setReturnType(int id, int type) {
        onBox(id, box -> box.setReturnType(type));
    }

    public static void setMaxLength(int id, int maxLength) {
        onBox(id, box -> box.setMaxLength(maxLength));
    }

    public static void setMultiline(int id, boolean multiline) {
        onBox(id, box -> box.setMultiline(multiline));
    }
}
