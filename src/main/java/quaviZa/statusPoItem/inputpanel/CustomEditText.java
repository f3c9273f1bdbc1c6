/*
 * An EditText placed by pixel margins inside a FrameLayout, whose keyboard type, text flags,
 * action key, alignment and length limit are set from small integer codes. setInputMode and
 * setInputFlag each store one half of the input type, in inputType and inputTypeVariation, and
 * then apply the OR of both halves, so each call keeps the other's last value. The
 * DigitInputConnection2 built in the constructor wraps every connection the keyboard opens, and it
 * sends delete and digit keys back into deleteLastChar and setText. The suppressed flag is only
 * stored here; EditorTextWatcher reads it and resets it.
 */
package quaviZa.statusPoItem.inputpanel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

public class CustomEditText extends EditText {
	public CustomEditText(Context context) {
		super(context);
		this.suppressed = false;
		// The wrapper starts with no target; onCreateInputConnection gives it the real connection
		// each time, so one wrapper is reused across keyboard sessions.
		digitConnection = new DigitInputConnection2(this, null, true);
	}

	public Boolean getSuppressed() {
		return suppressed;
	}

	/**
	 * The layout params are FrameLayout params, so they only take effect when the parent is a
	 * FrameLayout. Width and height replace WRAP_CONTENT; for example (10, 20, 300, 40) gives a
	 * 300x40 box, 10 px from the left and 20 px from the top.
	 */
	public void setLayoutRect(int x, int y, int w, int h) {
		final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = x;
		layoutParams.topMargin = y;
		layoutParams.width = w;
		layoutParams.height = h;
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		setLayoutParams(layoutParams);
	}

	public float getTextScale() {
		return textScale;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back is consumed and focus moves to the activity's input pane, so the context must be a
		// BaseActivity or the cast throws.
		case KeyEvent.KEYCODE_BACK:
			((BaseActivity) getContext()).getInputPane().requestFocus();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		return super.onKeyPreIme(keyCode, event);
	}

	public void setSuppressed(Boolean val) {
		this.suppressed = val;
	}

	/**
	 * Alignment is reset to left and centre first, and code 0 then switches it to top for
	 * multi-line text. An unknown code keeps the previous inputType; for example, code 2 after
	 * flag 4 applies NUMBER|SIGNED|CAP_CHARACTERS.
	 */
	public void setInputMode(int message) {
		this.setHorizontalAlignment(0);
		this.setVerticalAlignment(1);

		switch (message) {
			case 0:
				setVerticalAlignment(0);
				inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
				break;
			case 1:
				inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
				break;
			case 2:
				inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
				break;
			case 3:
				inputType = InputType.TYPE_CLASS_PHONE;
				break;
			case 4:
				inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
				break;
			case 5:
				inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
				break;
			case 6:
				inputType = InputType.TYPE_CLASS_TEXT;
				break;
		}
		setInputType(inputType | inputTypeVariation);
	}

	/**
	 * Removes the last character of the whole text whatever the cursor position, then puts the
	 * cursor at the end; empty text is left alone.
	 */
	public void deleteLastChar() {
		final String text = getText().toString();
		if (text.length() > 0) {
			final String newText;
			if (text.length() > 1)
				newText = text.substring(0, length() - 1);
			else
				newText = "";
			setText(newText);
			setSelection(newText.length());
		}
	}

	// the argument is ignored; the multi-line flag is always added
	public void setMultiline(boolean multiLine) {
		// The flag is only stored. setInputFlag applies it next time it runs, but setInputMode
		// overwrites inputType and drops it.
		inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
	}

	public void applyAlpha(int alpha) {
		// Maps 0..255 to 0..1; for example, 128 gives about 0.502.
		setAlpha(alpha / 255f);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		// Replaces any filters already set with this single length filter.
		this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
	}

	public void setVerticalAlignment(int alignment) {
		// Padding comes from textScale, so call setTextScale first. With a padding of 10, integer
		// division gives top padding 7 for alignment 0 and bottom padding 5 for alignment 1 or an
		// unknown code; alignment 2 keeps the current padding. Only the vertical gravity bits
		// change.
		int padding_8dp = EditBoxManager.toPadding(getTextScale());
		final int gravity = getGravity();
		final int newGravity;
		switch (alignment) {
			case 0: // top
				this.setPadding(padding_8dp, padding_8dp * 3 / 4, 0, 0);
				newGravity = (gravity & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.TOP;
				break;
			case 1: // center
				this.setPadding(padding_8dp, 0, 0, padding_8dp * 1 / 2);
				newGravity = (gravity & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL;
				break;
			case 2: // bottom
				newGravity = (gravity & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.BOTTOM;
				break;
			default:
				this.setPadding(padding_8dp, 0, 0, padding_8dp * 1 / 2);
				newGravity = (gravity & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL;
		}
		setGravity(newGravity);
	}

	public void setTextScale(float scale) {
		this.textScale = scale;
	}

	public void setHorizontalAlignment(int horizontalAlignment) {
		final int newGravity;
		final int gravity = getGravity();
		// Only the horizontal gravity bits change, so vertical alignment survives; an unknown code
		// falls back to left.
		switch (horizontalAlignment) {
			case 0: // left
				newGravity = (gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.LEFT;
				break;
			case 1: // center
				newGravity = (gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.CENTER_HORIZONTAL;
				break;
			case 2: // right
				newGravity = (gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.RIGHT;
				break;
			default:
				newGravity = (gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.LEFT;
		}
		setGravity(newGravity);
	}

	public void setInputFlag(int imeOptions) {
		// Code 0 also sets a password transformation and the default typeface, and no other code
		// undoes them. An unknown code keeps the previous variation.
		switch (imeOptions) {
			case 1:
				inputTypeVariation = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
				break;
			case 2:
				inputTypeVariation = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
				break;
			case 3:
				inputTypeVariation = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
				break;
			case 4:
				inputTypeVariation = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
				break;
			case 5:
				inputTypeVariation = InputType.TYPE_CLASS_TEXT;
				break;
			case 0:
				inputTypeVariation = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
				setTypeface(Typeface.DEFAULT);
				setTransformationMethod(new PasswordTransformationMethod());
				break;
		}
		setInputType(inputTypeVariation | inputType);
	}

	public void setReturnType(int action) {
		// Every action adds IME_FLAG_NO_EXTRACT_UI, so the full-screen extract editor stays off.
		// Adding with + equals OR here because the flag and the action use different bits.
		switch (action) {
			case 1:
				setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI + EditorInfo.IME_ACTION_DONE);
				break;
			case 2:
				setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI + EditorInfo.IME_ACTION_SEND);
				break;
			case 3:
				setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI + EditorInfo.IME_ACTION_SEARCH);
				break;
			case 4:
				setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI + EditorInfo.IME_ACTION_GO);
				break;
			case 5:
				setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI + EditorInfo.IME_ACTION_NEXT);
				break;
			case 0:
			default:
				setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI + EditorInfo.IME_ACTION_NONE);
				break;
		}

	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// Wrapping the framework's connection lets DigitInputConnection2 see key events before
		// they are forwarded.
		digitConnection.setTarget(super.onCreateInputConnection(outAttrs));
		return digitConnection;
	}

	public static final int STYLE_NORMAL = 0;
	public static final int STYLE_BOLD = 1;
	public static final int STYLE_BOLD_ITALIC = 3;

	private static final int ALIGN_LEFT = 0;
	private static final int ALIGN_CENTER_HORIZONTAL = 1;
	private static final int ALIGN_RIGHT = 2;
	private static final int ALIGN_TOP = 0;
	private static final int ALIGN_CENTER_VERTICAL = 1;
	private static final int ALIGN_BOTTOM = 2;

	// input modes
	private final int inputModeAny = 0;
	private final int inputModeEmail = 1;
	private final int inputModeNumeric = 2;
	private final int inputModePhone = 3;
	private final int inputModeUrl = 4;
	private final int inputModeDecimal = 5;
	private final int inputModeSingleLine = 6;
	// input flags
	private final int inputFlagPassword = 0;
	private final int inputFlagNoSuggestions = 1;
	private final int inputFlagCapWords = 2;
	private final int inputFlagCapSentences = 3;
	private final int inputFlagCapCharacters = 4;
	private final int inputFlagPlainText = 5;
	// return key types
	private final int returnTypeDefault = 0;
	private final int returnTypeDone = 1;
	private final int returnTypeSend = 2;
	private final int returnTypeSearch = 3;
	private final int returnTypeGo = 4;
	private final int returnTypeNext = 5;

	/**
	 * Both input-type halves start at 0 until their setters run.
	 */
	private int maxLength, inputTypeVariation, inputType;
	private Boolean suppressed;
	private DigitInputConnection2 digitConnection;
	private float textScale;
	int state;

}
