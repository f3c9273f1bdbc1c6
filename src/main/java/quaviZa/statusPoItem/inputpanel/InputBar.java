/*
 * Builds and drives an on-screen text entry bar: an input field with a send button to its right,
 * added to a host layout. The constructor stores itself in the static instance, so the static
 * entry points always act on the most recently built bar. Text leaves the bar as tasks handed to
 * host.runTask, through sendText for the button and submitText on dismiss. updateState shows the
 * bar's keyboard, enables the host's input pane and shows the button only when pendingText is set.
 * dismiss reverses this.
 */
package quaviZa.statusPoItem.inputpanel;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

public class InputBar {

    static native void filFo(String s);

    static native void obByte(String s);

    static native void stringSnap(String s);

    InputField inputField = null;
    /**
     * Last constructed bar; read by dismissActive, postUpdateState and postDismiss.
     */
    static InputBar instance = null;

    private BaseActivity host;

    private Button sendButton;
    public InputField getInputField() {
        return inputField;
    }

    private String pendingText = null;
    /**
     * When false, a send-button click also dismisses the bar; set on every updateState call.
     */
    boolean keepOpen = true;

    private RelativeLayout buttonContainer;
    /**
     * These view ids tie the layout rules together: the field sits left of the button container,
     * and the container aligns to the field's top and bottom.
     */
    private int inputFieldId = 1;
    private int buttonId = 2;
    private RelativeLayout.LayoutParams layoutParams;

    private void buildLayout(BaseActivity context,RelativeLayout layout) {
        RelativeLayout relativeLayout = new RelativeLayout(context);

        buildInputField(context,relativeLayout);

        buildSendButton(context,relativeLayout);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

        layout.addView(relativeLayout,params);
    }

    public void postText(String message) {
        host.runTask(new PostTextRunnable(this,message));
    }

    /**
     * Requires an InputBar to have been constructed first, since instance is dereferenced without
     * a check.
     */
    public static void dismissActive() {
        instance.dismiss();
    }

    public void dismiss() {
        if(instance == null){
            return;
        }
        // Only a visible field is dismissed, so a second call after dismissal does nothing.
        if (instance.inputField != null && instance.inputField.getVisibility() == View.VISIBLE) {
            inputField.dismiss();
            buttonContainer.setVisibility(View.INVISIBLE);
            // Hiding the keyboard also submits the field's current text through submitText.
            hideKeyboardAndSubmit();
            host.getInputPane().requestFocus();
            host.getInputPane().setPaneEnabled(false);
        }
    }

    private void submitText(String text) {
        // The host pane takes focus and is disabled before the submit task is queued.
        host.getInputPane().requestFocus();
        host.getInputPane().setPaneEnabled(false);
        host.runTask(new SubmitTextRunnable(this,text));
    }

    private void buildInputField(BaseActivity context,RelativeLayout relativeLayout) {
        inputField = new InputField(context,this);

        // The field starts hidden and becomes visible only through InputField's own handling.
        inputField.setVisibility(View.INVISIBLE);
        inputField.setBackgroundColor(Color.WHITE);

        inputField.setId(inputFieldId);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        params2.addRule(RelativeLayout.LEFT_OF, buttonId);
        relativeLayout.addView(inputField, params2);
    }

    private void buildSendButton(BaseActivity context,RelativeLayout layout) {

        sendButton = new Button(context);

        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        sendButton.setTextColor(Color.WHITE);

        sendButton.setBackground(createButtonBackground());

        buttonContainer = new RelativeLayout(stringPatt.getContext());
        buttonContainer.setVisibility(View.INVISIBLE);
        buttonContainer.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);


        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Aligning the container's top and bottom to the field makes the button column exactly as
        // tall as the field.
        params1.addRule(RelativeLayout.ALIGN_BOTTOM,inputFieldId);
        params1.addRule(RelativeLayout.ALIGN_TOP,inputFieldId);

        buttonContainer.addView(sendButton,layoutParams);
        buttonContainer.setId(buttonId);
        layout.addView(buttonContainer, params1);

        sendButton.setOnClickListener(new SendButtonClickListener(this));
    }

    final void sendText(String text) {
        host.runTask(new SendTextRunnable(this, text));
    }

    /**
     * Forwards the new state to the field, then sizes and shows the send button from pendingText,
     * then enables the host pane and raises the keyboard.
     */
    final void updateState(String text, int index, boolean flag, boolean keepOpen, String clazz, String id) {
        this.keepOpen = keepOpen;
        inputField.updateState(text, index, flag, keepOpen, clazz, id);
        int padding1 = inputField.getPaddingBottom();
        int padding = inputField.getPaddingTop();

        // The left, top and right padding all take the field's top padding, and the bottom padding
        // is kept.
        inputField.setPadding(padding, padding, padding, padding1);
        sendButton.setText(pendingText);
        if(TextUtils.isEmpty(pendingText)) {
            sendButton.setPadding(0,0,0,0);
            layoutParams.setMargins(0,0,0,0);
            buttonContainer.setVisibility(View.INVISIBLE);
        } else {
            // For example, paddings of top 10 and bottom 20 give the button 10 horizontal and 10
            // vertical padding, and a container margin of 10 on top and 2 on the right.
            padding1 = inputField.getPaddingBottom()/2;
            sendButton.setPadding(padding,padding1,padding,padding1);
            layoutParams.setMargins(0,padding1,2,0);
            buttonContainer.setVisibility(View.VISIBLE);
        }
        host.getInputPane().setPaneEnabled(true);
        // The keyboard is requested only after the pane is enabled again.
        showKeyboard();

    }

    public void setPendingText(String pendingText) {
        this.pendingText = pendingText;
    }

    public String getPendingText() {
        return pendingText;
    }

    private void hideKeyboardAndSubmit() {
        InputMethodManager m = host.getSystemService(InputMethodManager.class);
        m.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        submitText(inputField.getText().toString());
    }

    private void showKeyboard() {
        InputMethodManager m = host.getSystemService(InputMethodManager.class);
        m.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
    }

    private static final int normalColor = Color.DKGRAY;

    private static final int pressedColor = Color.GRAY;

    private Drawable createButtonBackground() {
        float r = 7;
        // Eight values give each of the four corners an x and a y radius of 7 pixels.
        float[] radius = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(radius, null, null);

        ShapeDrawable normalDrawable = new ShapeDrawable();
        normalDrawable.setShape(roundRectShape);
        normalDrawable.getPaint().setStyle(Paint.Style.FILL);
        normalDrawable.getPaint().setColor(normalColor);

        ShapeDrawable pressedDrawable = new ShapeDrawable();
        pressedDrawable.setShape(roundRectShape);
        pressedDrawable.getPaint().setStyle(Paint.Style.FILL);
        pressedDrawable.getPaint().setColor(pressedColor);

        StateListDrawable background = new StateListDrawable();
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry, and the empty state set added next matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        background.addState(new int[]{}, normalDrawable);
        return background;
    }

    /**
     * Posts the state change to the host's UI thread, and does nothing if no bar has been built.
     */
    private static void postUpdateState(final String text, final int cursorPos, final boolean lowSurrogatePre, final boolean keepOpen, final String oldParentClass,final String oldParentId) {
        InputBar disp = instance;
        if(disp != null) {
            disp.host.runOnUiThread(
                    new UpdateStateRunnable(text, cursorPos, lowSurrogatePre, keepOpen, oldParentClass, oldParentId)
            );
        }
    }

    public InputBar(BaseActivity context,RelativeLayout layout) {
        // Set before buildLayout so the static entry points can reach this bar once it is laid
        // out.
        instance = this;
        host = context;
        buildLayout(context,layout);
    }

    private static void postDismiss() {
        if(instance != null) {
            instance.host.runOnUiThread(new DismissRunnable());
        }
    }
}
