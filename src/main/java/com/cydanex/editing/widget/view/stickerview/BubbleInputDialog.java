/*
 * Dialog for entering a bubble's text; the owner calls setBubble and setOnInputListener before
 * show, and the done button reports the text together with that bubble.
 */
package com.cydanex.editing.widget.view.stickerview;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.cydanex.editing.databinding.ViewInputDialogBinding;
import com.cydanex.editing.utils.CommonUtils;
import com.cydanex.editing.utils.JokerKeyboardUtil;
import com.llgytd.photoblender.R;

/**
 * Edits a bubble's text: show() opens it with the bubble's text and the keyboard, the count
 * label follows the input, done hands the text and the bubble to the listener and closes.
 */
public class BubbleInputDialog extends Dialog {

    public interface OnInputListener {
        void onInput(View bubble, String inputText);
    }

    private final ViewInputDialogBinding binding;
    private BubbleTextView bubble;
    private OnInputListener listener;

    public BubbleInputDialog(Context context) {
        super(context, R.style.MyDialog);
        binding = ViewInputDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Runs after every change, including the setText in show, so the count follows the field;
        // the number shown is whatever CommonUtils.calculateLength returns for the text.
        binding.etBubbleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvShowCount.setText(String.valueOf(CommonUtils.calculateLength(s)));
            }
        });
        // The dialog closes on done even with no listener set; the bubble passed is whatever
        // setBubble last stored.
        binding.tvActionDone.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInput(bubble, binding.etBubbleInput.getText().toString());
            }
            dismiss();
        });
    }

    public void setBubble(BubbleTextView bubble) {
        this.bubble = bubble;
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * Needs setBubble first: the field is filled from bubble.getText(), so a null bubble throws
     * here.
     */
    @Override
    public void show() {
        // The field is filled after super.show so the window exists when the field takes focus and
        // the keyboard is requested.
        super.show();
        binding.etBubbleInput.setText(bubble.getText());
        // Puts the cursor at the end of the loaded text.
        binding.etBubbleInput.setSelection(binding.etBubbleInput.length());
        binding.etBubbleInput.requestFocus();
        JokerKeyboardUtil.showSoftInput(binding.etBubbleInput);
    }
}
