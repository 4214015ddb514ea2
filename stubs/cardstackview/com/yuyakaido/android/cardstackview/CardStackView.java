// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (not served here): only the members this app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A stack of cards from an Adapter: the card at the top index lies on top, the next one under it.
 * A card is dragged with a finger and swiped away when let go past a third of the view's width
 * (otherwise it springs back); swipe(Point) throws the top card the same way from code. After a
 * swipe the top index has already moved on when onCardSwiped is called. A tap on the top card
 * reports onCardClicked with its index.
 */
public class CardStackView extends FrameLayout {

    public interface CardEventListener {
        void onCardDragging(float percentX, float percentY);

        void onCardSwiped(Quadrant quadrant);

        void onCardReversed();

        void onCardMovedToOrigin();

        void onCardClicked(int index);
    }

    private static final long DURATION_MS = 300;
    private static final float SWIPE_THRESHOLD = 0.33f;

    private Adapter adapter;
    private CardEventListener cardEventListener;
    private int topIndex;
    private boolean swiping;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCards();
        }

        @Override
        public void onInvalidated() {
            showCards();
        }
    };

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardEventListener(CardEventListener cardEventListener) {
        this.cardEventListener = cardEventListener;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        topIndex = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showCards();
    }

    public int getTopIndex() {
        return topIndex;
    }

    /** Throws the top card away in the direction of the given point (x right, y down). */
    public void swipe(Point direction) {
        View top = topCard();
        if (top == null || swiping) {
            return;
        }
        swipeAway(top, direction.x, direction.y);
    }

    private View topCard() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private void showCards() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // The next card goes in first so that the top card is drawn over it.
        for (int i = Math.min(topIndex + 1, adapter.getCount() - 1); i >= topIndex; i--) {
            View card = adapter.getView(i, null, this);
            addView(card);
            if (i == topIndex) {
                card.setOnTouchListener(new DragListener());
            }
        }
    }

    private void swipeAway(View card, float dx, float dy) {
        swiping = true;
        float length = (float) Math.hypot(dx, dy);
        float distance = Math.max(getWidth(), getHeight()) * 1.5f + 1f;
        float toX = length == 0 ? distance : dx / length * distance;
        float toY = length == 0 ? 0 : dy / length * distance;
        Quadrant quadrant = Quadrant.of(dx, dy);
        card.animate().cancel();
        card.animate().translationX(toX).translationY(toY).setDuration(DURATION_MS)
                .withEndAction(() -> {
                    swiping = false;
                    topIndex++;
                    showCards();
                    if (cardEventListener != null) {
                        cardEventListener.onCardSwiped(quadrant);
                    }
                }).start();
    }

    private void moveToOrigin(View card) {
        card.animate().cancel();
        card.animate().translationX(0).translationY(0).rotation(0).setDuration(DURATION_MS)
                .withEndAction(() -> {
                    if (cardEventListener != null) {
                        cardEventListener.onCardMovedToOrigin();
                    }
                }).start();
    }

    private class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private boolean dragged;

        @Override
        public boolean onTouch(View card, MotionEvent event) {
            if (swiping) {
                return true;
            }
            float dx = event.getRawX() - downX;
            float dy = event.getRawY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragged = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragged && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        return true;
                    }
                    dragged = true;
                    card.setTranslationX(dx);
                    card.setTranslationY(dy);
                    card.setRotation(20f * dx / Math.max(1, getWidth()));
                    if (cardEventListener != null) {
                        cardEventListener.onCardDragging(dx / Math.max(1, getWidth()), dy / Math.max(1, getHeight()));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        if (cardEventListener != null) {
                            cardEventListener.onCardClicked(topIndex);
                        }
                    } else if (Math.abs(dx) > getWidth() * SWIPE_THRESHOLD) {
                        swipeAway(card, dx, dy);
                    } else {
                        moveToOrigin(card);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragged) {
                        moveToOrigin(card);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
