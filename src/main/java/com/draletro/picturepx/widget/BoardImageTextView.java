/*
 * A TextView that shows one compound drawable set through custom attributes: an image, an optional
 * target width and height, and a side (1 left, 2 top, 3 right, 4 bottom, default 1). applyDrawable
 * turns the image into a new BitmapDrawable, scaled to the target size when both dimensions are
 * non-zero, and places it on the chosen side. The setDrawable methods replace the image and apply
 * it again.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.viterbi.board.R;

public class BoardImageTextView extends TextView {
    private Drawable drawable;//绘图
    private int drawableWidth;//绘图宽度
    private int drawableHeight;//绘图高度
    /**
     * A code from 1 to 4; any other value leaves the compound drawables as they were.
     */
    private int drawableLocation;//绘图位置

    public BoardImageTextView(Context context) {
        this(context, null);
    }
    public BoardImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardImageTextView(Context context, AttributeSet attrs, int defaultStyle) {
         super(context, attrs, defaultStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        //获取图片宽高
        drawableWidth=ta.getDimensionPixelSize(R.styleable.ImageTextView_drawable_width,0);
        drawableHeight=ta.getDimensionPixelSize(R.styleable.ImageTextView_drawable_height,0);
        //获取图片
        drawable = ta.getDrawable(R.styleable.ImageTextView_drawable_src);
        //获取图片位置
        drawableLocation=ta.getInt(R.styleable.ImageTextView_drawable_location,1);

        // The TypedArray is recycled only after every value has been read from it, because it must
        // not be used after recycle.
        ta.recycle();

        applyDrawable();
    }

    /**
     * 应用图片（缩放）
     */
    public void applyDrawable(){
        BitmapDrawable newDrawable=null;
        if (drawable!=null) {
            // The image must be a BitmapDrawable, or this cast throws ClassCastException.
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            //判断宽高
            if (drawableWidth==0||drawableHeight==0) {
                // The original size.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                newDrawable = new BitmapDrawable(getResources(), scaledBitmap);
            }else {
                // Width and height are scaled separately, so the aspect ratio can change.
                Bitmap newBitmap = scaleBitmap(bitmap, drawableWidth, drawableHeight);
                newDrawable=new BitmapDrawable(getResources(),newBitmap);
            }
            //设置图片位置
            switch (drawableLocation) {
                case 1://左
                    setCompoundDrawablesWithIntrinsicBounds(newDrawable,null,null,null);
                    break;
                case 2://上
                    setCompoundDrawablesWithIntrinsicBounds(null,newDrawable,null,null);
                    break;
                case 3://右
                    setCompoundDrawablesWithIntrinsicBounds(null,null,newDrawable,null);
                    break;
                case 4://下
                    setCompoundDrawablesWithIntrinsicBounds(null,null,null,newDrawable);
                    break;
            }
        }else {
            // With no image, every side is cleared.
            setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    /**
     * 更改位图大小
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        //获取位图宽高
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        //创建一个操作矩阵
        Matrix matrix = new Matrix();
        //缩放矩阵
        float scaleWidth = ((float) width) / srcWidth;
        float scaleHeight = ((float) height) / srcHeight;

        matrix.postScale(scaleWidth, scaleHeight);
        //通过缩放矩阵构建新的位图
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
    }

    /**
     * 设置新的绘图
     */
    public void setDrawable(Drawable drawable){
        this.drawable=drawable;
        applyDrawable();
    }
    /**
     * 设置新的绘图
     */
    public void setDrawable(int resId){
        // Any failure to load the resource clears the image instead of throwing.
        try {
            drawable=getResources().getDrawable(resId);
        }catch (Exception e) {
            drawable=null;
        }
        applyDrawable();
    }
}
