package quaviZa.statusPoItem.inputpanel;

/** Builds one edit box over the game with its focus, text and done-action listeners, and registers it. */
class ProgressController {
    final int editBoxId;
    final CustomEditText editText;

    ProgressController(BaseActivity host, int id, String text, int inputMode, float textScale, boolean enabled) {
        editBoxId = id;
        editText = new CustomEditText(host);
        editText.setTextScale(textScale);
        editText.setInputMode(inputMode);
        editText.setEnabled(enabled);
        editText.setText(text);
        editText.setTag(Boolean.FALSE);
        editText.setOnFocusChangeListener(new FocusChangeListener(this, editText));
        editText.addTextChangedListener(new EditorTextWatcher(this, editText));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            editText.state = 1;
            host.getInputPane().requestFocus();
            return true;
        });
        EditBoxManager.editBoxes.put(id, editText);
        EditBoxManager.inputOverlay.addView(editText);
    }
}
