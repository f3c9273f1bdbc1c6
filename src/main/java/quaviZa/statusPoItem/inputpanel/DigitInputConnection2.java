/*
 * Wraps the keyboard connection of a CustomEditText. Delete and digit key events are applied
 * directly to the text, and every event is then still passed to the wrapped connection, whose
 * target CustomEditText sets.
 */
package quaviZa.statusPoItem.inputpanel;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class DigitInputConnection2 extends InputConnectionWrapper {

	public DigitInputConnection2(CustomEditText customEditText, InputConnection target, boolean mutable) {
		super(target, mutable);
		editText = customEditText;
	}

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		return super.commitText(text, newCursorPosition);
	}

	@Override
	public boolean sendKeyEvent(KeyEvent event) {
		// Delete acts on key-down and removes the last character of the whole text, not the
		// character at the cursor.
		if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
			editText.deleteLastChar();
		}
		// digit keys are inserted at the cursor, replacing the selection
		else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
			try {
				// For example, text "1234" with selection 1..3 and the 7 key released gives "1" +
				// 7 + "4" = "174", with the cursor at 2. Exceptions such as an out-of-range
				// selection are swallowed.
				final int oldSelectionStart = editText.getSelectionStart();
				editText.setText(
						editText.getText().toString().substring(0, editText.getSelectionStart())
						+ (event.getKeyCode() - KeyEvent.KEYCODE_0)
						+ editText.getText().toString().substring(editText.getSelectionEnd(), editText.getText().length()));
				setSelection(oldSelectionStart + 1, oldSelectionStart + 1);
			} catch (Exception e) {
			}
		}
		// The event is forwarded even after the edits above, so the wrapped connection may handle
		// it as well.
		return super.sendKeyEvent(event);
	}
	
	
	final CustomEditText editText;
}
