/*
 * Keeps a myEditText's clear button in step with its text. After each edit it reloads the clear
 * drawable, sizes it to the field's clearIconSize, and shows it in the right compound slot only
 * when the text is non-empty.
 */
package myWidget;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import cjj.ecust.helper.R;

class ClearButtonWatcher implements TextWatcher {
    final myEditText editText;

    ClearButtonWatcher(myEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Drawable clearIcon = this.editText.getResources()
                .getDrawable(R.drawable.edittext_clear);
        if (clearIcon != null)
            clearIcon.setBounds(0, 0,
                    this.editText.clearIconSize,
                    this.editText.clearIconSize);

        if (this.editText.getText().length() <= 0)
            clearIcon = null;

        // Index 0 is the left drawable, which is kept as it is; the top and bottom slots are set
        // to null.
        this.editText.setCompoundDrawables(this.editText.getCompoundDrawables()[0],
                null,
                clearIcon, null);
    }
}
