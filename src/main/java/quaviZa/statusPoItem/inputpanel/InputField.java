package quaviZa.statusPoItem.inputpanel;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/** The text field of the keyboard bar: typed text goes to the engine, the done action acts as the send button. */
class InputField extends EditText {
    final InputBar bar;

    InputField(BaseActivity host, InputBar bar) {
        super(host);
        this.bar = bar;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getVisibility() == View.VISIBLE) {
                    InputField.this.bar.postText(s.toString());
                }
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            new SendButtonClickListener(InputField.this.bar).onClick(v);
            return true;
        });
    }

    void updateState(String text, int maxLength, boolean multiline, boolean keepOpen, String confirmTitle, String inputType) {
        bar.setPendingText(confirmTitle);
        setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
        setInputType(multiline ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        setText(text);
        setSelection(length());
        setVisibility(View.VISIBLE);
        requestFocus();
    }

    void dismiss() {
        setVisibility(View.INVISIBLE);
    }

    void deleteLastChar() {
        String text = getText().toString();
        if (text.length() > 0) {
            String newText = text.substring(0, text.length() - 1);
            setText(newText);
            setSelection(newText.length());
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new InputFieldConnection(this, super.onCreateInputConnection(outAttrs), true);
    }
}
