package com.galmelio.androidapps.galmelio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the rating questions and my-tickets layouts. Nothing in the app turns its
 * swiping off, so it only adds the constructor that layouts use.
 */
public class EnableableViewPager extends ViewPager {

    public EnableableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
