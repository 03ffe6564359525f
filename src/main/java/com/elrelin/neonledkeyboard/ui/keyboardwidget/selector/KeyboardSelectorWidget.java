/*
 * Shows a keyboard-height panel of text editing controls that act on the current editor through
 * the LatinIME singleton's input logic and input connection. Clicks are routed by view id: caret
 * jumps, delete and enter become key codes, while cut, copy, paste and select-all become context
 * menu actions. A select toggle holds a left shift key down so the arrow buttons extend a
 * selection instead of moving the caret. It also saves the caret so cut, copy or leaving the mode
 * can put it back. Holding an arrow starts a main-thread repeat that onTouch stops on release, and
 * after each handled click the button states are refreshed from the editor.
 */
package com.elrelin.neonledkeyboard.ui.keyboardwidget.selector;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.RichInputConnection;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ControlSelectButton;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.draggable.DraggableWidget;
import com.elrelin.neonledkeyboard.util.AppSettings;
import com.elrelin.neonledkeyboard.util.ColorTintHelper;

public class KeyboardSelectorWidget extends DraggableWidget implements View.OnClickListener
        , View.OnLongClickListener, View.OnTouchListener {
    /**
     * Repeat interval in milliseconds for left and right; up and down use this plus 50, so 150 ms
     * per line step.
     */
    private static final long DEFAULT_DELAY = 100;

    private AppCompatImageView imgToStart;
    private AppCompatImageView imgToEnd;
    private AppCompatImageView imgBackspace;
    private TextView tvCut;
    private TextView tvCopy;
    private TextView tvPaste;
    private TextView tvSelectAll;
    private AppCompatImageView imgReturn;
    private ControlSelectButton imgSelectUp;
    private ControlSelectButton imgSelectDown;
    private ControlSelectButton imgSelectLeft;
    private ControlSelectButton imgSelectRight;

    private TextView tvSelect;

    /**
     * Dark marks enabled buttons and arrows in direct mode, light marks disabled buttons, and
     * accent marks the arrows while select mode is on.
     */
    private int colorDark = Color.parseColor("#1B1938");
    private int colorLight = Color.parseColor("#F5F5FA");
    private int colorAccent = Color.parseColor("#006DFF");

    /**
     * Main-looper handler shared by the arrow repeat and the deferred refresh after each click, so
     * both run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Selection saved when select mode starts and read by restoreCursor; -1 means nothing is
     * saved.
     */
    private int selStart = -1;
    private int selEnd = -1;

    /**
     * In select mode left shift is held down so arrow keys extend the selection; in direct mode
     * they only move the caret.
     */
    private enum SelectMode {
        select, direct
    }

    private SelectMode mode = SelectMode.direct;

    /**
     * Saves the caret first so ending the selection can return to it. If the mode was not already
     * switched to select, any held shift is released and the saved caret restored at once.
     * Otherwise a shift-down event is sent and stays held until stopSelection.
     */
    private void startSelection() {
        if (getInputConnection() == null) return;


        saveCursor();

        if (mode != SelectMode.select) {
            endSelection();
            return;
        }

        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT);
        sendKey(keyEvent);
    }

    /**
     * Sends the matching shift-up, forces direct mode and retints the arrows; the saved caret is
     * left untouched, so callers choose whether to restore or clear it.
     */
    private void stopSelection() {
        if (getInputConnection() == null) return;

        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT);
        sendKey(keyEvent);
        mode = SelectMode.direct;
        updateSelectState();
    }

    /**
     * Used after cut, after copy and when select mode is turned off, returning the caret to where
     * startSelection saved it.
     */
    private void endSelection() {
        stopSelection();
        restoreCursor();
    }

    /**
     * Each caller of this method checks for a null result and then does nothing.
     */
    private RichInputConnection getInputConnection() {
        return LatinIME.getInstance().getInputLogic().connection;
    }

    /**
     * Reads one character after the caret; an empty or null result means the caret is at the end,
     * e.g. caret after "abc" in "abc" gives nothing.
     */
    private boolean hasTextAfter(RichInputConnection inputConnection) {
        return !TextUtils.isEmpty(inputConnection.getTextAfterCursor(1, 0));
    }

    /**
     * Reads one character before the caret; empty or null means the caret is at position 0.
     */
    private boolean hasTextBefore(RichInputConnection inputConnection) {
        return !TextUtils.isEmpty(inputConnection.getTextBeforeCursor(1, 0));
    }

    // Repeats the cursor move while an arrow button is held down.
    private class RepeatRunnable implements Runnable {
        /**
         * Null means no arrow is held; the pending run then stops rescheduling.
         */
        Direction direction = null;
        long delay = DEFAULT_DELAY;
        /**
         * True while a callback chain is posted, so a second long press does not start a second
         * chain.
         */
        private boolean repeating = false;

        /**
         * Moves one step, then refreshes the buttons because the caret or selection may have
         * changed.
         */
        private void fire() {
            if (direction == null) return;

            moveSelection(direction);
            refreshButtons();
        }

        /**
         * Called with a direction on long click and with null on release. A new direction resets
         * the interval, e.g. left gives 100 ms and top gives 150 ms. The first repeated move comes
         * after that delay, then run keeps rescheduling itself. Passing null only clears the
         * direction; the already posted run sees it and ends the chain.
         */
        void press(Direction direction) {
            if (this.direction != direction) {
                this.direction = direction;
                if (direction == Direction.right || direction == Direction.left) {
                    delay = DEFAULT_DELAY;
                } else if (direction == Direction.top || direction == Direction.bottom) {
                    delay = DEFAULT_DELAY + 50;
                }
            }

            if (this.direction != null && !repeating) {
                repeating = true;
                mainHandler.postDelayed(repeatTask, delay);
            }
        }

        @Override
        public void run() {
            // Drops any other pending posting of this runnable before rescheduling, so at most one
            // stays queued.
            mainHandler.removeCallbacks(this);

            if (direction == null) {
                repeating = false;
                return;
            }

            fire();

            repeating = true;
            mainHandler.postDelayed(this, delay);
        }
    }


    /**
     * Single repeat instance shared by all four arrows; press posts this field, which is the same
     * runnable that run reschedules.
     */
    private RepeatRunnable repeatTask = new RepeatRunnable();
    private void onCloseClick(View view) {
        close();
    }

    private enum Direction {
        top,
        bottom,
        left,
        right
    }

    /**
     * In select mode every arrow key is sent so shift plus the arrow extends the selection. In
     * direct mode it is sent only when there is text on that side, with up checked like left
     * against text before the caret and down like right against text after it. E.g. caret at
     * position 0 in direct mode: left and up do nothing.
     */
    private void moveSelection(Direction direction) {
        RichInputConnection inputConnection = getInputConnection();
        if (inputConnection == null || direction == null) return;

        if (direction == Direction.top) {
            if (mode == SelectMode.select || hasTextBefore(inputConnection)){
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_DPAD_UP);
            }
        } else if (direction == Direction.bottom) {
            if (mode == SelectMode.select || hasTextAfter(inputConnection)){
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
            }
        } else if (direction == Direction.left) {
            if (mode == SelectMode.select || hasTextBefore(inputConnection)){
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
            }
        } else if (direction == Direction.right) {
            if (mode == SelectMode.select || hasTextAfter(inputConnection)){
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
            }
        }
    }

    /**
     * Index 0 of the input logic's selection is the start and index 1 the end; both are equal when
     * only a caret is shown.
     */
    private void saveCursor() {
        selStart = LatinIME.getInstance().getInputLogic().getSelection()[0];
        selEnd = LatinIME.getInstance().getInputLogic().getSelection()[1];
    }

    /**
     * A negative saved start means no position was known, and the cursor is left where it is. The
     * saved position is cleared after each restore so it is never reused.
     */
    private void restoreCursor() {
        if (selStart >= 0) {
            LatinIME.getInstance().getInputLogic().setSelection(selStart, selEnd);
        }
        selStart = selEnd = -1;
    }

    private void sendKey(KeyEvent event) {
        if (getInputConnection() != null) {
            getInputConnection().sendKeyEvent(event);
        }
    }

    /**
     * The enable helpers both toggle the view and recolor it: dark when enabled, light when
     * disabled.
     */
    private void setCopyEnabled(boolean enabled) {
        tvCopy.setEnabled(enabled);
        tvCopy.setTextColor(enabled ? colorDark : colorLight);
    }

    private void setCutEnabled(boolean enabled) {
        tvCut.setEnabled(enabled);
        tvCut.setTextColor(enabled ? colorDark : colorLight);
    }

    private void setBackspaceEnabled(boolean enabled) {
        imgBackspace.setEnabled(enabled);
        ColorTintHelper.getInstance().tint(imgBackspace, enabled ? colorDark : colorLight);
    }

    private void setPasteEnabled(boolean enabled) {
        tvPaste.setEnabled(enabled);
        tvPaste.setTextColor(enabled ? colorDark : colorLight);
    }

    private void setReturnEnabled(boolean enabled) {
        imgReturn.setEnabled(enabled);
        ColorTintHelper.getInstance().tint(imgReturn, enabled ? colorDark : colorLight);
    }

    /**
     * Arrows use accent when enabled and dark when disabled, unlike the other buttons.
     */
    private void setArrowEnabled(ImageView view, boolean enabled) {
        view.setEnabled(enabled);
        ColorTintHelper.getInstance().tint(view, enabled ? colorAccent : colorDark);
    }

    private void updateSelectState() {
        // Returns early if onSetup has not yet found the views.
        if (tvSelect == null) return;

        // The select label shows as selected and all four arrows turn accent in select mode, dark
        // in direct mode.
        tvSelect.setSelected(mode != SelectMode.direct);
        int color = mode != SelectMode.direct ? colorAccent : colorDark;
        ColorTintHelper.getInstance().tint(imgSelectUp, color);
        ColorTintHelper.getInstance().tint(imgSelectLeft, color);
        ColorTintHelper.getInstance().tint(imgSelectRight, color);
        ColorTintHelper.getInstance().tint(imgSelectDown, color);
    }

    @NonNull
    @Override
    protected View createView(LayoutInflater inflater) {
        // Inflated without a parent; onSetup then resizes the main container inside it.
        return inflater.inflate(R.layout.keyboard_selector, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The editor's text or selection may have changed while paused, so the button states are
        // recomputed.
        refreshButtons();
    }

    @Override
    public void onSetup(Intent intent) {
        super.onSetup(intent);

        // The main container is sized to the keyboard height so the panel takes the keyboard's
        // place.
        ViewGroup v = getRootView().findViewById(R.id.ln_main);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = ActivityRouter.getInstance().getKeyboardHeight(getContext());
        v.setLayoutParams(layoutParams);

        v.findViewById(R.id.btn_close).setOnClickListener(view -> onCloseClick(view));

        imgToStart = getRootView().findViewById(R.id.imgToStart);
        imgToStart.setOnClickListener(this);

        tvSelectAll = getRootView().findViewById(R.id.tvSelectAll);
        tvSelectAll.setOnClickListener(this);

        imgToEnd = getRootView().findViewById(R.id.imgToEnd);
        imgToEnd.setOnClickListener(this);

        imgBackspace = getRootView().findViewById(R.id.imgBackspace);
        imgBackspace.setOnClickListener(this);

        tvCut = getRootView().findViewById(R.id.tvCut);
        tvCut.setOnClickListener(this);

        tvCopy = getRootView().findViewById(R.id.tvCopy);
        tvCopy.setOnClickListener(this);

        tvPaste = getRootView().findViewById(R.id.tvPaste);
        tvPaste.setOnClickListener(this);

        imgReturn = getRootView().findViewById(R.id.imgReturn);
        imgReturn.setOnClickListener(this);

        // Arrows get click for single steps, long click to start repeating, and touch to stop
        // repeating on release.
        imgSelectUp = getRootView().findViewById(R.id.imgSelectUp);
        imgSelectUp.setOnClickListener(this);
        imgSelectUp.setOnLongClickListener(this);
        imgSelectUp.setOnTouchListener(this);

        imgSelectDown = getRootView().findViewById(R.id.imgSelectDown);
        imgSelectDown.setOnClickListener(this);
        imgSelectDown.setOnLongClickListener(this);
        imgSelectDown.setOnTouchListener(this);

        imgSelectLeft = getRootView().findViewById(R.id.imgSelectLeft);
        imgSelectLeft.setOnClickListener(this);
        imgSelectLeft.setOnLongClickListener(this);
        imgSelectLeft.setOnTouchListener(this);

        imgSelectRight = getRootView().findViewById(R.id.imgSelectRight);
        imgSelectRight.setOnClickListener(this);
        imgSelectRight.setOnLongClickListener(this);
        imgSelectRight.setOnTouchListener(this);

        tvSelect = getRootView().findViewById(R.id.tvSelect);
        tvSelect.setOnClickListener(this);

        refreshButtons();
    }

    @Override
    public boolean allowsDrag() {
        // This panel is never dragged.
        return false;
    }

    /**
     * Despite the local names, hasTextBefore holds whether any text is selected and hasTextAfter
     * whether there is a character before the caret. Copy and cut need a selection, backspace
     * needs a selection or a character before the caret, and paste follows the single setting read
     * from AppSettings. Return and arrow states are not changed here.
     */
    private void refreshButtons() {
        RichInputConnection inputConnection = LatinIME.getInstance().getInputLogic().connection;

        boolean hasTextBefore = !TextUtils.isEmpty(inputConnection.getSelectedText(0));
        boolean hasTextAfter = !TextUtils.isEmpty(inputConnection.getTextBeforeCursor(1, 0));
        boolean canPaste = AppSettings.getInstance().isSettingEnabled();

        setCopyEnabled(hasTextBefore);
        setPasteEnabled(canPaste);
        setCutEnabled(hasTextBefore);
        setBackspaceEnabled(hasTextBefore || hasTextAfter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgToStart:
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_MOVE_HOME);
                break;
            case R.id.imgToEnd:
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_MOVE_END);
                break;
            case R.id.imgBackspace:
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_DEL);
                break;
            // After cutting, shift is released and the caret goes back to where select mode
            // started.
            case R.id.tvCut:
                RichInputConnection inputConnection = getInputConnection();
                if (inputConnection == null) return;
                inputConnection.performContextMenuAction(android.R.id.cut);
                endSelection();
                break;
            // Copy shows a toast, then ends the selection the same way as cut.
            case R.id.tvCopy:
                inputConnection = getInputConnection();
                if (inputConnection == null) return;
                inputConnection.performContextMenuAction(android.R.id.copy);
                Toast.makeText(getContext(), R.string.keyboard_clipboard_copy_success, Toast.LENGTH_LONG)
                        .show();
                endSelection();
                break;
            // Paste releases shift but clears the saved caret without restoring it, so the caret
            // stays where the paste left it.
            case R.id.tvPaste:
                inputConnection = getInputConnection();
                if (inputConnection == null) return;
                inputConnection.performContextMenuAction(android.R.id.paste);
                stopSelection();
                selStart = selEnd = -1;
                break;
            case R.id.imgReturn:
                LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_ENTER);
                break;
            case R.id.imgSelectUp:
                moveSelection(Direction.top);
                break;
            case R.id.imgSelectDown:
                moveSelection(Direction.bottom);
                break;
            case R.id.imgSelectLeft:
                moveSelection(Direction.left);
                break;
            case R.id.imgSelectRight:
                moveSelection(Direction.right);
                break;
            // Turning on sets the mode before startSelection so that it holds shift. Turning off
            // releases shift, restores the saved caret and then sends one right arrow.
            // updateSelectState runs in both branches.
            case R.id.tvSelect:
                if (mode == SelectMode.direct) {
                    mode = SelectMode.select;
                    startSelection();
                } else {
                    mode = SelectMode.direct;
                    endSelection();
                    LatinIME.getInstance().getInputLogic().sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
                }

                updateSelectState();
                break;
            case R.id.tvSelectAll:
                inputConnection = getInputConnection();
                if (inputConnection == null) return;
                inputConnection.performContextMenuAction(android.R.id.selectAll);
                break;
        }

        // Posted to run after the current click handling, so the state is read once the key or
        // action has been sent; the early returns for a missing connection skip this refresh.
        mainHandler.post(this::refreshButtons);
    }

    /**
     * Only the four arrows start a repeat; other views are reported handled and do nothing.
     * Returning true consumes the long press, so no click follows it on release.
     */
    @Override
    public boolean onLongClick(View view) {
        Direction direction;
        switch (view.getId()) {
            case R.id.imgSelectUp:
                direction = Direction.top;
                break;
            case R.id.imgSelectDown:
                direction = Direction.bottom;
                break;
            case R.id.imgSelectLeft:
                direction = Direction.left;
                break;
            case R.id.imgSelectRight:
                direction = Direction.right;
                break;
            default:
                return true;
        }

        if (repeatTask == null) {
            repeatTask = new RepeatRunnable();
        }

        repeatTask.press(direction);
        return true;
    }

    /**
     * Lifting or cancelling the touch stops any repeat. Returning false lets the view still handle
     * its click and long click.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            repeatTask.press(null);
        }

        return false;
    }
}
