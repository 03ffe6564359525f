package com.elrelin.neonledkeyboard.ui.keyboardwidget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.android.inputmethod.latin.settings.SettingsProvider;
import com.android.inputmethod.latin.utils.DisplayUtils;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.draggable.DraggableWidget;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the keyboard's panels (emoji, text editing pad...) over the keyboard, in the widget
 * container of the input view. One panel of each class is shown at a time.
 */
public final class ActivityRouter {
    private static final String TAG = ActivityRouter.class.getSimpleName();
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    @Nullable
    private ViewGroup container;
    private final Map<Class<? extends DraggableWidget>, DraggableWidget> shownWidgets = new LinkedHashMap<>();

    private ActivityRouter() {
    }

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    /**
     * The container of a newly made input view; panels shown in the old one are dropped.
     */
    public void setWidgetContainer(@Nullable final ViewGroup container) {
        shownWidgets.clear();
        this.container = container;
    }

    public void showWidget(final Class<? extends DraggableWidget> widgetClass) {
        showWidget(widgetClass, new Intent());
    }

    /**
     * Shows the panel with the intent's extras; nothing happens while there is no input view.
     */
    public void showWidget(final Class<? extends DraggableWidget> widgetClass, final Intent intent) {
        if (container == null || shownWidgets.containsKey(widgetClass)) {
            return;
        }
        final DraggableWidget widget;
        try {
            widget = widgetClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot make " + widgetClass.getName(), e);
            return;
        }
        shownWidgets.put(widgetClass, widget);
        widget.show(container, intent);
    }

    /**
     * Opens the panel the class names, with the intent's extras; a class that is no panel is not
     * opened.
     */
    public void open(final Class<?> widgetClass, @Nullable final Intent intent) {
        if (DraggableWidget.class.isAssignableFrom(widgetClass)) {
            showWidget(widgetClass.asSubclass(DraggableWidget.class), intent != null ? intent : new Intent());
        }
    }

    public void hideWidget(final Class<? extends DraggableWidget> widgetClass) {
        final DraggableWidget widget = shownWidgets.remove(widgetClass);
        if (widget != null && container != null) {
            container.removeView(widget.getRootView());
        }
    }

    public boolean isWidgetShown(final Class<? extends DraggableWidget> widgetClass) {
        return shownWidgets.containsKey(widgetClass);
    }

    /** The height of the keyboard, which a panel takes to cover it. */
    public int getKeyboardHeight(final Context context) {
        return DisplayUtils.getKeyboardHeight(context.getResources(), SettingsProvider.getInstance().getCurrent());
    }
}
