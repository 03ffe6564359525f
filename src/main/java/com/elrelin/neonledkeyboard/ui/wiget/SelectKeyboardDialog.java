/*
 * Shows a dialog that cannot be cancelled, naming the default locale's language, with an OK button
 * and a checkbox that can be hidden. onCreate builds the view. OK first notifies the listener set
 * through setListener, then stores the checkbox choice in AppPreferences and dismisses the dialog.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import java.util.Locale;

public class SelectKeyboardDialog extends Dialog {
    
    private OnConfirmListener listener;
    
    public SelectKeyboardDialog(@NonNull Context context) {
        super(context);
    }
    
    public SelectKeyboardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    public SelectKeyboardDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    
    public interface OnConfirmListener {
        void onConfirm();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_keyboard);
        
        // The width fills the screen and the height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps are ignored, so OK is the only way to close the dialog.
        setCancelable(false);
        
        TextView lan = findViewById(R.id.tvLanguage);
        // getDisplayLanguage names the default locale's language in that same default locale.
        lan.setText(Locale.getDefault().getDisplayLanguage());
        
        findViewById(R.id.btnOk).setOnClickListener(this::onOkClicked);
    }
    
    private void onOkClicked(View view) {
        // The listener is optional; without one, OK only saves the checkbox and dismisses.
        if (listener != null) {
            listener.onConfirm();
        }
        CheckBox cb = findViewById(R.id.checkbox);
        // Only a checked box writes the preference, so an unchecked box never clears a value that
        // was stored earlier.
        if (cb.isChecked()) {
            AppPreferences.setShowAgainSelectKeyboard(false);
        }
        dismiss();
    }
    
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
    
    /**
     * findViewById finds nothing before onCreate has set the content view, so this call has an
     * effect only after the dialog has been created.
     */
    public void setCheckboxVisible(boolean isShow) {
        CheckBox cb = findViewById(R.id.checkbox);
        if (cb != null) {
            cb.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
