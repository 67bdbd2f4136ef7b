/*
 * A slider row made of a title, a value text, a SeekBar and minus and plus buttons, inflated from
 * a layout. The float progress is the value they all show: setRightNumber writes it to the text
 * and to the SeekBar. Releasing the slider or pressing a button changes progress and reports the
 * SeekBar's integer value to the listener. Starting title, value and bounds come from XML
 * attributes. setProgress and setNumber set both number and progress without notifying the
 * listener.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.viterbi.board.R;

import java.text.MessageFormat;

public class BoardPaintSeekBarView extends ConstraintLayout implements View.OnClickListener {
    private String title;
    /**
     * This follows progress only through setNumber and setProgress; changes made by the user
     * update progress alone.
     */
    private float number;
    private float progress;
    /**
     * These bounds are checked only by the buttons; the SeekBar's own range comes from the layout.
     */
    private float maxProgress;
    private float minProgress;
    private TextView tvTitle;
    private TextView tvNumber;
    private Context context;
    private SeekBar seekBar;
    private ValueListener listener;

    public BoardPaintSeekBarView(Context context) {
        this(context, null);
    }

    public BoardPaintSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardPaintSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        //获取定义好的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaintSeekBarView, defStyleAttr, 0);
        title = typedArray.getString(R.styleable.PaintSeekBarView_ps_title);
        // When the attributes are absent, number and progress start at 10, min at 1 and max at
        // 100.
        number = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_number, 10);
        progress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_progress, 10);
        minProgress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_min_progress, 1);
        maxProgress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_max_progress, 100);
        typedArray.recycle();
        // init must run after the attributes are read, because setRightNumber shows title and
        // progress.
        init();
    }

    private void init() {
        // With attachToRoot set to true the inflated children join this layout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_paint_seek, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvNumber = findViewById(R.id.tv_size);
        seekBar = findViewById(R.id.seekBar);
        tvTitle.setText(title);
        setRightNumber();
        findViewById(R.id.iv_reduce).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is read only when the touch ends, so a drag sends one callback, not one
                // per step.
                progress = seekBar.getProgress();
                setRightNumber();
                if (listener != null) {
                    listener.onValueChanged(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * The float is cut to an int for both the text and the SeekBar; 45.7 shows as "45", or as
     * "45%" under the opacity title.
     */
    private void setRightNumber() {
        tvNumber.setText(String.valueOf((int) progress));
        // SeekBar.setProgress clamps to the bar's own range, so the bar can differ from the
        // progress field.
        seekBar.setProgress((int) progress);
        if (TextUtils.equals("不透明度", title)) {
            tvNumber.setText(MessageFormat.format("{0}%", (int)progress));
        }
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getNumber() {
        return number;
    }

    public float getProgress() {
        return progress;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public String getTitle() {
        return title;
    }

    public TextView getTvNumber() {
        return tvNumber;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public void onClick(View v) {
        // A press moves progress by 1 only while it is strictly inside the bounds; at a bound the
        // press is ignored and no callback fires.
        if (v.getId() == R.id.iv_reduce) {
            if (progress > minProgress) {
                progress -= 1;
                setRightNumber();
                if (listener != null) {
                    // This reports the SeekBar's clamped integer value, not the float progress
                    // field.
                    listener.onValueChanged(seekBar.getProgress());
                }
            }
        } else if (v.getId() == R.id.iv_add) {
            if (progress < maxProgress) {
                progress += 1;
                setRightNumber();
                if (listener != null) {
                    listener.onValueChanged(seekBar.getProgress());
                }
            }
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * Changing a bound leaves the current progress and the SeekBar untouched.
     */
    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
    }

    public void setNumber(float number) {
        this.number = number;
        this.progress = number;
        setRightNumber();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.number = progress;
        setRightNumber();
    }

    /**
     * This only swaps the reference; the inflated SeekBar stays in the layout and keeps its change
     * listener.
     */
    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setTvNumber(TextView tvNumber) {
        this.tvNumber = tvNumber;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    /**
     * Receives the SeekBar's integer value after each change made by the user.
     */
    public interface ValueListener {
        void onValueChanged(int value);
    }
}
