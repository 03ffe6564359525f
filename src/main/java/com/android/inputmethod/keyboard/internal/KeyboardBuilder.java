package com.android.inputmethod.keyboard.internal;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardId;
import com.android.inputmethod.keyboard.KeyboardLayoutSet;
import com.android.inputmethod.latin.common.Constants;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a keyboard layout from an XML resource into {@link KeyboardParams}.
 * <p>
 * The root {@code <Keyboard>} sets the defaults {@code keyWidth}, {@code rowHeight} (else the
 * rows share the height), {@code horizontalGap} and {@code verticalGap} (scaled by the keyboard
 * id's gap scales) and {@code topPadding}, given in px, dp or as {@code %p} of the keyboard width
 * (heights: of its height), and the text ratios
 * {@code keyLetterRatio} and {@code keyLabelRatio}. Each {@code <Row>} holds {@code <Key>}s with
 * {@code label}, {@code code} (defaults to the label's first character; a longer label without a
 * code types the label), {@code subLabel}, {@code moreKeys} (comma-separated, offered with the
 * sub-label on a long press), {@code width} and {@code type} ({@code functional}).
 * A row narrower than the keyboard is centred. The shift key of the alphabet and the space key
 * take their labels from the keyboard id, and letters and their more keys are upper-cased on the
 * shifted alphabets.
 * A row marked {@code numberRow="true"} is left out unless the keyboard id asks for it, and the
 * language key is left out, its room given to the space bar, unless the id enables it. Sub-labels
 * show only where the id asks for special characters.
 */
public class KeyboardBuilder<P extends KeyboardParams> {
    private static final String TAG_ROW = "Row";
    private static final String TAG_KEY = "Key";
    private static final String LABEL_SHIFT = "\u21E7";
    private static final String LABEL_SHIFTED = "\u2B06";
    private static final String LABEL_SHIFT_LOCKED = "\u21EA";

    protected final Context context;
    protected final Resources resources;
    protected final P params;

    private int keyWidth;
    private int rowHeight;

    public KeyboardBuilder(final Context context, final P params) {
        this.context = context;
        this.resources = context.getResources();
        this.params = params;
    }

    public KeyboardBuilder<P> load(final int xmlId, final KeyboardId id) {
        params.id = id;
        params.width = params.occupiedWidth = params.baseWidth = id.width;
        params.height = id.height;
        params.keyLayout = new KeyLayout(resources);
        params.supportsSuggestions = id.mode == KeyboardId.MODE_TEXT && id.isAlphabetKeyboard();
        try (XmlResourceParser parser = resources.getXml(xmlId)) {
            parse(parser);
        } catch (XmlPullParserException | IOException e) {
            throw new KeyboardLayoutSet.KeyboardLayoutSetException(e, id);
        }
        return this;
    }

    public Keyboard build() {
        return new Keyboard(params);
    }

    private void parse(final XmlResourceParser parser) throws XmlPullParserException, IOException {
        final List<List<XmlKey>> rows = new ArrayList<>();
        List<XmlKey> rowKeys = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                final String tag = parser.getName();
                if (TAG_ROW.equals(tag)) {
                    // A number row is read only when the keyboard asks for one.
                    final boolean numberRow = parser.getAttributeBooleanValue(null, "numberRow", false);
                    if (numberRow && !params.id.numberRow) {
                        skipRow(parser);
                        continue;
                    }
                    rowKeys = new ArrayList<>();
                    rows.add(rowKeys);
                } else if (TAG_KEY.equals(tag)) {
                    if (rowKeys != null) {
                        rowKeys.add(new XmlKey(parser, dimension(parser.getAttributeValue(null, "width"), params.width, keyWidth)));
                    }
                } else {
                    readKeyboardAttributes(parser);
                }
            } else if (event == XmlPullParser.END_TAG && TAG_ROW.equals(parser.getName())) {
                rowKeys = null;
            }
        }
        if (rows.isEmpty()) {
            return;
        }
        // Without a row height in the layout, the rows share the keyboard height.
        if (rowHeight == 0) {
            rowHeight = params.defaultRowHeight = (params.height - params.topPadding) / rows.size();
        }
        int y = params.topPadding;
        for (int row = 0; row < rows.size(); row++) {
            addRow(rows.get(row), row, y, rowHeight);
            params.columnCount = Math.max(params.columnCount, rows.get(row).size());
            y += rowHeight;
        }
        params.rowCount = rows.size();
        params.occupiedHeight = y;
        params.baseHeight = y - params.topPadding;
    }

    private static void skipRow(final XmlResourceParser parser) throws XmlPullParserException, IOException {
        int event;
        do {
            event = parser.next();
        } while (!(event == XmlPullParser.END_TAG && TAG_ROW.equals(parser.getName()))
                && event != XmlPullParser.END_DOCUMENT);
    }

    private void readKeyboardAttributes(final XmlResourceParser parser) {
        keyWidth = dimension(parser.getAttributeValue(null, "keyWidth"), params.width, params.width / 10);
        rowHeight = dimension(parser.getAttributeValue(null, "rowHeight"), params.height, 0);
        // A template without rows or a row height (the suggestions pane) gets a quarter of the
        // keyboard height, the row height of a four-row keyboard.
        params.defaultRowHeight = rowHeight != 0 ? rowHeight : params.height / 4;
        params.horizontalGap = Math.round(params.id.horizontalGapScale
                * dimension(parser.getAttributeValue(null, "horizontalGap"), params.width, 0));
        params.verticalGap = Math.round(params.id.verticalGapScale
                * dimension(parser.getAttributeValue(null, "verticalGap"), params.height, 0));
        params.topPadding = params.mode = dimension(parser.getAttributeValue(null, "topPadding"), params.height, 0);
        params.layoutInfo = new LayoutInfo(
                parser.getAttributeFloatValue(null, "keyLetterRatio", 0),
                parser.getAttributeFloatValue(null, "keyLabelRatio", 0));
    }

    private void addRow(final List<XmlKey> rowKeys, final int row, final int y, final int height) {
        if (!params.id.languageSwitchKeyEnabled) {
            // Without the language key, the space bar of the row takes its room.
            XmlKey languageKey = null;
            for (final XmlKey key : rowKeys) {
                if (key.code == Constants.CODE_LANGUAGE_SWITCH) {
                    languageKey = key;
                }
            }
            if (languageKey != null) {
                rowKeys.remove(languageKey);
                for (final XmlKey key : rowKeys) {
                    if (key.code == Constants.CODE_SPACE) {
                        key.width += languageKey.width;
                    }
                }
            }
        }
        int rowWidth = 0;
        for (final XmlKey key : rowKeys) {
            rowWidth += key.width;
        }
        int x = Math.max(0, (params.width - rowWidth) / 2);
        for (final XmlKey key : rowKeys) {
            params.addKey(key.toKey(row, x, y, height));
            x += key.width;
        }
    }

    /**
     * The resource compiler stores {@code 10%p} as a fraction and {@code 40dp} as a dimension, which
     * read back as text like {@code 9.99999%p} and {@code 40.0dip}; both are rounded to pixels.
     */
    private int dimension(final String value, final int base, final int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value.endsWith("%p")) {
            return Math.round(base * Float.parseFloat(value.substring(0, value.length() - 2)) / 100);
        }
        final String unit = value.endsWith("dip") ? "dip" : value.endsWith("dp") ? "dp" : null;
        if (unit != null) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    Float.parseFloat(value.substring(0, value.length() - unit.length())), resources.getDisplayMetrics()));
        }
        return Math.round(Float.parseFloat(value.endsWith("px") ? value.substring(0, value.length() - 2) : value));
    }

    /**
     * One {@code <Key>} as written, before it is placed.
     */
    private final class XmlKey {
        final String label;
        final String subLabel;
        final String moreKeys;
        final int code;
        final boolean typesLabel;
        final boolean functional;
        int width;

        XmlKey(final XmlResourceParser parser, final int width) {
            this.label = parser.getAttributeValue(null, "label");
            this.subLabel = parser.getAttributeValue(null, "subLabel");
            // The special character is a more key whether or not the setting shows it.
            final String moreKeys = parser.getAttributeValue(null, "moreKeys");
            this.moreKeys = subLabel == null ? moreKeys : moreKeys == null ? subLabel : moreKeys + "," + subLabel;
            final String codeValue = parser.getAttributeValue(null, "code");
            this.typesLabel = codeValue == null && label != null && label.codePointCount(0, label.length()) > 1;
            if (codeValue != null) {
                code = Integer.parseInt(codeValue);
            } else if (typesLabel) {
                code = Constants.CODE_OUTPUT_TEXT;
            } else {
                code = label != null ? label.codePointAt(0) : Constants.CODE_UNSPECIFIED;
            }
            this.functional = "functional".equals(parser.getAttributeValue(null, "type"));
            this.width = width;
        }

        Key toKey(final int row, final int x, final int y, final int height) {
            final KeyboardId id = params.id;
            String keyLabel = label;
            int keyCode = code;
            String keyMoreKeys = moreKeys;
            int backgroundType = functional ? Key.BACKGROUND_TYPE_FUNCTIONAL : Key.BACKGROUND_TYPE_NORMAL;
            if (code == Constants.CODE_SPACE) {
                backgroundType = Key.BACKGROUND_TYPE_SPACEBAR;
                if (keyLabel == null) {
                    keyLabel = id.spaceLabel;
                }
            } else if (code == Constants.CODE_SHIFT && id.isAlphabetKeyboard()) {
                keyLabel = id.elementId == KeyboardId.ELEMENT_ALPHABET ? LABEL_SHIFT
                        : id.elementId >= KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED ? LABEL_SHIFT_LOCKED
                        : LABEL_SHIFTED;
                if (id.elementId >= KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED) {
                    backgroundType = Key.BACKGROUND_TYPE_STICKY_ON;
                }
            } else if (id.isAlphabetShifted() && Character.isLetter(code)) {
                keyLabel = label.toUpperCase(Locale.ROOT);
                keyCode = Character.toUpperCase(code);
                keyMoreKeys = moreKeys != null ? moreKeys.toUpperCase(Locale.ROOT) : null;
            }
            final int labelFlags = keyLabel != null && keyLabel.codePointCount(0, keyLabel.length()) > 1
                    ? Key.LABEL_FLAGS_AUTO_X_SCALE : 0;
            return new Key(keyLabel, id.specialCharacters ? subLabel : null,
                    keyMoreKeys != null ? keyMoreKeys.split(",") : null, 0, keyCode, typesLabel ? label : null, null,
                    labelFlags, backgroundType, row, null, x, y, width, height,
                    params.horizontalGap, params.verticalGap);
        }
    }
}
