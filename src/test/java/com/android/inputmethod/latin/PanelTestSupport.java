package com.android.inputmethod.latin;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.elrelin.neonledkeyboard.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the keyboard's panel tests add to {@link ImeTestSupport}. */
final class PanelTestSupport {
    private PanelTestSupport() {
    }

    /**
     * Puts the keyboard's window on the screen, as the system does when the keyboard comes up, so
     * that its search bars count as shown.
     */
    static void showWindow(final ImeTestSupport keyboard) {
        final View decor = keyboard.ime.getWindow().getWindow().getDecorView();
        ((WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))
                .addView(decor, new WindowManager.LayoutParams());
        // The input method's frame around the input view is hidden until the keyboard is shown.
        final View inputView = (View) decor.findViewById(R.id.fl_widget_container).getParent();
        ((View) inputView.getParent()).setVisibility(View.VISIBLE);
        ShadowLooper.idleMainLooper();
    }

    /** The panels load on background threads and show their results on the main thread. */
    static void waitFor(final View panel, final BooleanSupplier loaded) throws InterruptedException {
        for (int i = 0; i < 500 && !loaded.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        layOut(panel);
    }

    /** Lays the view out across the screen, as the input view does. */
    static void layOut(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
