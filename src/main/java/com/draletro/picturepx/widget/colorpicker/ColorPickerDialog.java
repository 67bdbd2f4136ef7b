/*
 * Builds a colour-choosing dialog from a builder's settings and keeps one working colour in the
 * color field. Three inputs feed it: the opacity bar replaces only the alpha byte, a palette
 * swatch replaces only the RGB bytes, and the hex field replaces the whole colour once its text
 * parses. Each input goes through setColor, which repaints the preview ring and, unless the hex
 * field itself was the source, rewrites the hex text. The colour is handed out only when the
 * positive button that show adds is pressed, and addSwatches is also reused by other board panels
 * for their own colour rows.
 */
package com.draletro.picturepx.widget.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.draletro.picturepx.widget.BoardBaseColorView;
import com.draletro.picturepx.widget.BoardPaintSeekBarView;
import com.draletro.picturepx.widget.BoardRingView;
import com.viterbi.board.R;

import java.util.Locale;

/**
 * Picks a colour from a palette, with an optional opacity bar, preview and hex field; the
 * positive button hands the colour to the listener.
 */
public class ColorPickerDialog extends AlertDialog {
    /**
     * Swatch colours in the order they are added to the container; matching against a colour uses
     * only their low 24 bits.
     */
    private static final int[] PALETTE = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63, 0xFF795548
    };

    private final ColorPickerBuilder builder;
    private final BoardRingView preview;
    private final EditText etHex;
    private final BoardPaintSeekBarView alphaBar;
    /**
     * The working colour as 0xAARRGGBB; every input writes it through setColor, and the positive
     * button reports it.
     */
    private int color;

    private ColorPickerDialog(ColorPickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_board_color_picker, null);
        setView(view);
        preview = view.findViewById(R.id.rv_picker_preview);
        etHex = view.findViewById(R.id.et_picker_hex);
        alphaBar = view.findViewById(R.id.psv_picker_alpha);
        preview.setVisibility(builder.showPreview ? View.VISIBLE : View.GONE);
        etHex.setVisibility(builder.showHex ? View.VISIBLE : View.GONE);
        alphaBar.setVisibility(builder.showAlpha ? View.VISIBLE : View.GONE);
        // Without the opacity bar the alpha is forced to 0xFF, so 0x00123456 becomes 0xFF123456
        // and a transparent default cannot slip through.
        int defaultColor = builder.showAlpha ? builder.defaultColor : builder.defaultColor | 0xFF000000;
        // The bar works in percent: alpha 128 gives round(128 × 100 / 255) = round(50.2) = 50.
        alphaBar.setProgress(Math.round(Color.alpha(defaultColor) * 100 / 255f));
        // Percent back to alpha while keeping the current RGB: 50 gives round(127.5) = 128,
        // shifted to 0x80000000 and merged with color & 0xFFFFFF; color is read when the bar
        // moves, not when the lambda is made.
        alphaBar.setListener(value -> setColor((Math.round(value * 255 / 100f) << 24) | (color & 0xFFFFFF), false));
        // A swatch keeps the current alpha and takes only the tapped RGB, so picking a swatch
        // after lowering the opacity stays see-through.
        addSwatches(view.findViewById(R.id.gl_picker_colors), defaultColor,
                swatch -> setColor((color & 0xFF000000) | (swatch & 0xFFFFFF), false));
        // Runs before the text watcher is attached, so writing the default into the hex field does
        // not go through the parser.
        setColor(defaultColor, false);
        etHex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // parseColor throws on partial text such as "#12", which is how half-typed
                    // input is skipped.
                    int parsed = Color.parseColor(s.toString());
                    // Typed input passes fromHex true, so the field being typed in is not
                    // rewritten under the cursor; without the opacity bar a typed alpha is
                    // overridden to 0xFF.
                    setColor(builder.showAlpha ? parsed : parsed | 0xFF000000, true);
                    // Keeps the opacity bar in step with an alpha typed as #AARRGGBB.
                    alphaBar.setProgress(Math.round(Color.alpha(color) * 100 / 255f));
                } catch (IllegalArgumentException e) {
                    // Not a whole colour yet: the colour stays until the text parses.
                }
            }
        });
    }

    /**
     * The hex field is rewritten only when the colour comes from elsewhere, so typing is not
     * interrupted.
     */
    private void setColor(int color, boolean fromHex) {
        this.color = color;
        preview.setRingColor(color);
        if (!fromHex) {
            // With the opacity bar the field shows eight hex digits, 0x80FF0000 as #80FF0000;
            // without it six, with the alpha byte dropped, as #FF0000.
            etHex.setText(builder.showAlpha ? String.format(Locale.US, "#%08X", color)
                    : String.format(Locale.US, "#%06X", color & 0xFFFFFF));
        }
    }

    /**
     * @param title shown above the picker, or none when null
     */
    public void show(CharSequence title, ColorPickerListener listener) {
        setTitle(title);
        // The positive button reports the colour held at the moment of the tap, not the one held
        // when show was called.
        setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> listener.onColorSelected(color));
        setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> dismiss());
        show();
    }

    /**
     * Adds one round swatch per palette colour to the container; the one matching the given
     * colour is checked, and a tap checks the tapped one and reports its colour.
     */
    public static void addSwatches(ViewGroup container, int checkedColor, ColorPickerListener listener) {
        Context context = container.getContext();
        // 36 dp in pixels for this screen, 72 px at density 2; the margins below are a sixth of
        // it, 12 px there.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
        for (int swatchColor : PALETTE) {
            BoardBaseColorView swatch = new BoardBaseColorView(context);
            swatch.setColor(swatchColor);
            // Compares RGB only, so a half-transparent colour still checks the opaque swatch of
            // the same RGB.
            swatch.setChecked((swatchColor & 0xFFFFFF) == (checkedColor & 0xFFFFFF));
            swatch.setOnClickListener(v -> {
                // Checks the tapped swatch and unchecks the rest; every child of the container
                // must be a BoardBaseColorView, or this cast fails.
                for (int i = 0; i < container.getChildCount(); i++) {
                    ((BoardBaseColorView) container.getChildAt(i)).setChecked(container.getChildAt(i) == v);
                }
                listener.onColorSelected(swatchColor);
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            container.addView(swatch, params);
        }
    }

    public interface ColorPickerListener {
        void onColorSelected(int color);
    }

    /**
     * Collects the options that the dialog's constructor reads once; each build call creates a new
     * dialog.
     */
    public static class ColorPickerBuilder {
        private final Context context;
        /**
         * Black unless set; with no other setter called, the opacity bar, preview and hex field
         * stay hidden and both button labels stay null.
         */
        private int defaultColor = Color.BLACK;
        private boolean showAlpha;
        private boolean showPreview;
        private boolean showHex;
        private CharSequence positiveText;
        private CharSequence negativeText;

        public ColorPickerBuilder(Context context) {
            this.context = context;
        }

        public ColorPickerBuilder setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public ColorPickerBuilder setShowAlpha(boolean showAlpha) {
            this.showAlpha = showAlpha;
            return this;
        }

        public ColorPickerBuilder setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
            return this;
        }

        public ColorPickerBuilder setShowHex(boolean showHex) {
            this.showHex = showHex;
            return this;
        }

        public ColorPickerBuilder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public ColorPickerBuilder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }
    }
}
