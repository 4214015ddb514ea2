/*
 * Draws one divider drawable under every visible child of a RecyclerView, spanning the list's
 * width inside its horizontal padding.
 */
package com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(context: Context, dividerRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * The !! throws NullPointerException at construction if getDrawable returns null for
     * dividerRes.
     */
    private val mDivider: Drawable = ContextCompat.getDrawable(context, dividerRes)!!
    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = child.getLayoutParams() as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin; for example, bottom 200, margin
            // 8 and intrinsic height 2 give a divider from 208 to 210.
            val top: Int = child.getBottom() + params.bottomMargin
            val bottom: Int = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
