package com.draletro.picturepx.widget.sticker;

/**
 * Told when the user taps a sticker's delete icon.
 */
public interface DeleteListener {
    void onDelete();
}
