/*
 * Animates a view's height between 0 and its laid-out height plus an adjustable extra. The
 * constructor makes the view visible, and a posted task reads its natural height after layout,
 * then collapses it to 0. An expandView call made before that height is known is stored and
 * replayed by the posted task. The state field keeps repeated requests in the same direction from
 * restarting the animation, and showView jumps straight to either end without animating.
 */
package com.galmelio.androidapps.galmelio.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class ExpandingViewManager (private val view: View){


    private enum class State {
        Collapsed,
        Expanding,
        Expanded,
        Collapsing
    }
    private var state:State = State.Collapsed
    private var targetHeight = 0
    private var extraHeight = 0
    private var delayedAction: Runnable? = null
    private var animator: ValueAnimator? = null
    init {
        view.visibility = View.VISIBLE
        // Runs after layout so view.height is the measured height; only the latest expandView
        // request made before then is kept in delayedAction.
        view.post{
            targetHeight = view.height
            setViewHeight(view, 0)
            delayedAction?.run()
        }
    }

    fun getFullHeight() = targetHeight + extraHeight

    fun setExtraHeight(height: Int){
        extraHeight = height
        if (state == State.Expanded){
            val lp = view.layoutParams
            lp.height = getFullHeight()
            view.layoutParams = lp
        }
    }


    fun showView(show: Boolean){
        val height = if (show) getFullHeight() else 0

        state = if (show) State.Expanded else State.Collapsed
        setViewHeight(view, height)
    }

    @JvmOverloads
    fun expandView(expand : Boolean, duration : Long = 200){
        if (targetHeight == 0){
            delayedAction = Runnable {
                expandView(expand, duration)
            }
            return
        }
        when(state){
            State.Expanding, State.Expanded -> if (expand) return
            State.Collapsing, State.Collapsed -> if (!expand) return
        }

        // Cancelling first lets the old animator's end callback set its own state before the new
        // state is assigned on the next line, so the stale state does not win.
        animator?.cancel()
        state = if (expand) {State.Expanding} else {State.Collapsing}

        // For example, targetHeight 300 and extraHeight 50 animate 0 to 350 when expanding and 350
        // to 0 when collapsing.
        val va = ValueAnimator.ofInt(if (expand) 0 else getFullHeight(), if (expand) getFullHeight() else 0)
        va.addUpdateListener {valueAnimator ->
            val height = valueAnimator.animatedValue as Int
            setViewHeight(view, height)
        }
        val listener = object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                state = if (expand) State.Expanded else State.Collapsed
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        va.addListener(listener)
        va.duration = duration
        animator = va
        va.start()
    }

    private fun setViewHeight(target: View, height: Int){
        val lp = target.layoutParams
        lp.height = height
        target.layoutParams = lp
    }
}
