package quaviZa.statusPoItem.inputpanel;

import android.opengl.GLSurfaceView;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * The engine's GL view: drives the renderer, forwards touches and keys to it on the GL thread and owns the hidden
 * text field through which the engine opens the soft keyboard.
 */
public class InputPane extends GLSurfaceView {

    static InputPane instance;
    static View hostView;
    static PaneTextWatcher textWatcher;

    final BaseActivity host;
    final buildDefinition renderer;
    final InputPaneHandler controller;
    EditText editText;
    private boolean paneEnabled;

    public InputPane(BaseActivity activity, buildDefinition renderer) {
        super(activity);
        host = activity;
        this.renderer = renderer;
        instance = this;
        hostView = this;
        controller = new InputPaneHandler(this);
        editText = new EditText(activity);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        textWatcher = new PaneTextWatcher();
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setFocusableInTouchMode(true);
    }

    /** Called by the engine: opens the soft keyboard with the given text. */
    static void openKeyboard(String text) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = text;
        instance.controller.sendMessage(msg);
    }

    /** Called by the engine: closes the soft keyboard. */
    static void closeKeyboard() {
        instance.controller.hideInputPanel();
    }

    /** Accelerometer reading, handed to the engine on the GL thread. */
    static void onAcceleration(float x, float y, float z, long timestamp) {
        if (instance != null) {
            instance.queueEvent(new MotionRunnable(x, y, z, timestamp));
        }
    }

    public void setPaneEnabled(boolean enabled) {
        paneEnabled = enabled;
    }

    public boolean isPaneEnabled() {
        return paneEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderer.setSurfaceSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        int[] ids = new int[count];
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
        }
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queueEvent(new SetPointRunnable(this, ids[index], xs[index], ys[index]));
                break;
            case MotionEvent.ACTION_MOVE:
                queueEvent(new PointerUpdateTask(this, ids, xs, ys));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                queueEvent(new PaneUpdateTask(this, ids[index], xs[index], ys[index]));
                break;
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new SetPathsRunnable(this, ids, xs, ys));
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        queueEvent(() -> renderer.onKeyDown(keyCode));
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        queueEvent(() -> renderer.onKeyUp(keyCode));
        return super.onKeyUp(keyCode, event);
    }
}
