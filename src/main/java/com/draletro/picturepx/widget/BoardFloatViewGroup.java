/*
 * A floating menu. An adapter supplies a toggle view and a set of item views, and all of them are
 * stacked in the group's bottom-right corner. A click on the toggle expands the items upward by
 * animating their translationY while the toggle turns to 45 degrees. Another click animates them
 * back and hides them once the animation ends. setAdapter has to come first, because the toggle
 * and the child array exist only after populateViews.
 */
package com.draletro.picturepx.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class BoardFloatViewGroup extends ViewGroup implements View.OnClickListener {
    private FloatWidgetProvider adapter;//适配器
    /**
     * Taken from the adapter in populateViews. expand and collapse loop over this count rather
     * than over getChildCount, so the toggle is left out.
     */
    private int childCount;//视图数量
    private View[] childViews;//子视图
    /**
     * Only the animator started last is kept, because each loop iteration replaces it.
     */
    private ObjectAnimator animator;//动画对象
    private int animDuration = 200;//动画时长
    /**
     * Set at the end of expand and collapse; collapse's end listener reads it to decide whether to
     * hide the item.
     */
    private boolean expanded = false;//是否展开标志

    private ImageView toggleButton;// 位于menu右下角的按钮。控制整个menu的展开和收起

    private int height;//高度
    private int width;//宽度


    public BoardFloatViewGroup(Context context) {
        this(context, null);
    }

    public BoardFloatViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardFloatViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void expand(){
        ObjectAnimator toggleAnim = ObjectAnimator.ofFloat(toggleButton, "rotation",0.0f,45.0f);
        toggleAnim.setDuration(animDuration).start();

        //每个子FloatButton的计算动画。根据index不同，
        //translationY设置为负值，且越来越大，实现位于toggleButton上方垂直向上展开的形状
        for (int i = 0; i < childCount; i++) {
            float originTranslationY = childViews[i].getTranslationY();//原translationY
            // Each item animates from its current offset to one item height above the one before
            // it: with 48px items, item 0 goes to -48 and item 1 to -96.
            animator = ObjectAnimator.ofFloat(childViews[i],
                    "translationY",
                    originTranslationY,
                   -(i + 1) * childViews[i].getMeasuredHeight());
            animator.setInterpolator(new OvershootInterpolator());//动画效果顺序冲击插值
            animator.setDuration(animDuration)
                    .start();
            // Shown as the animation starts, so the item slides up from under the toggle.
            childViews[i].setVisibility(View.VISIBLE);
        }

        expanded = true;
    }
    public void populateViews() {
        // Without an adapter nothing is built.
        if (null == adapter) return;

        toggleButton = adapter.createIconView();

        childCount = adapter.getItemCount();//获取item数量
        childViews = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            childViews[i] = adapter.createFloatView(i);
            //设为InVisible(占据布局空间)，在展开时改为可见。Gone的话无法为它产生的动画预留空间
            childViews[i].setVisibility(View.INVISIBLE);
            addView(childViews[i]);//创建的所有视图添加到ViewGroup
        }
        //保证toggleButton在所有view最上层，即ViewGroup末尾
        addView(toggleButton);

        //点击事件
        toggleButton.setClickable(true);
        toggleButton.setOnClickListener(this);
    }

    public void collapse() {
        //展开时旋转了45度，这里收起时将旋转45度
        ObjectAnimator toggleAnim = ObjectAnimator.ofFloat(toggleButton, "rotation", 45f, 0f);
        toggleAnim.setDuration(animDuration).start();

        for (int i = 0; i < childCount; i++) {
            float originTranslationY = childViews[i].getTranslationY();//原translationY
            // Back to 0, the stacked spot under the toggle.
            animator = ObjectAnimator.ofFloat(childViews[i], "translationY", originTranslationY, 0f);
            animator.setDuration(animDuration).start();

            final int index = i;//必须添加一个局部变量显示出来，否则AnimatorListener中使用i访问不到，会报错
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                //收起动画结束后才隐藏，其间又展开时不隐藏
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!expanded) {
                        childViews[index].setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        // Set before any end listener runs, so an item whose collapse finishes normally is hidden.
        expanded = false;

    }
    @Override
    public void onClick(View v) {
        if (expanded) {
            collapse();
        }else {
            expand();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The group's own size, used to pin every child to the bottom-right corner.
        width = r - l;
        height = b - t;

        //ViewGroup中的所有view（包括toggle按钮）都在右下角堆叠，用translationY控制每个item距离；
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child's right and bottom edges match the group's, so the items differ only by
            // translationY.
            child.layout(
                    width - child.getMeasuredWidth(),
                    height - child.getMeasuredHeight(),
                    width,
                    height
            );
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured after the group's own size, so expand can read each item's
        // measured height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //测量所有子视图大小
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置适配器
     */
    public void setAdapter(FloatWidgetProvider adapter) {
        this.adapter = adapter;
        // Views are built at once, so the adapter must be ready when it is passed.
        populateViews();
    }
}
