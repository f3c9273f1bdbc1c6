/*
 * Wraps the input method connection of an InputField to handle some key events by hand before
 * passing each one on. A delete key press makes the field drop its last character. A digit key
 * release writes that digit over the current selection and moves the cursor past it.
 */
package quaviZa.statusPoItem.inputpanel;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class InputFieldConnection extends InputConnectionWrapper {
    final InputField inputField;

    public InputFieldConnection(InputField inputField,InputConnection target, boolean mutable) {
        super(target, mutable);
        this.inputField = inputField;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Delete is handled on key down, digits on key up; every event still goes on to
        // super.sendKeyEvent afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            inputField.deleteLastChar();
        } else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() >= 7 && event.getKeyCode() <= 16) {
            // Digit keys 0-9: insert the digit over the current selection by hand
            try {
                int currentPost = inputField.getSelectionStart();
                // The digit is keyCode minus 7, so KEYCODE_3, which is 10, inserts "3". For
                // example, "ab|cd" with the cursor at 2 becomes "ab3cd" with the cursor at 3.
                inputField.setText(inputField.getText().toString().substring(0, inputField.getSelectionStart()) + (event.getKeyCode() - 7) + inputField.getText().toString().substring(inputField.getSelectionEnd(), inputField.getText().length()));
                // The old selection start is saved before setText because replacing the text can
                // move the selection.
                setSelection(currentPost + 1, currentPost + 1);
            } catch (Exception e) {

            }
        }
        return super.sendKeyEvent(event);
    }
}
