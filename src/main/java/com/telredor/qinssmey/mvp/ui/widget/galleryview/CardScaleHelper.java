/*
 * Attaches a LinearSnapHelper and a scroll listener to a horizontal RecyclerView. After layout it
 * scrolls to mCurrentItemPos and then moves by the snap distance, so that card sits centred. On
 * each scroll, scaleCards shrinks every visible card in proportion to how far its centre lies from
 * the list's centre. mCurrentItemPos is read when the posted scroll runs, so set it before
 * attaching.
 */
package com.telredor.qinssmey.mvp.ui.widget.galleryview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal RecyclerView settle on one centred card and shrinks the cards beside it a
 * little.
 */
public class CardScaleHelper {

    /**
     * Scale of a card one full card width away from the centre.
     */
    private static final float MIN_SCALE = 0.85f;

    private RecyclerView mRecyclerView;
    private int mCurrentItemPos;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();

    /**
     * The card to centre when attached.
     */
    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }

    /**
     * Attaching again to the same list only centres the current card again.
     */
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // The snap helper and listener are added only for a new list, so attaching again does not
        // add a second listener.
        if (mRecyclerView != recyclerView) {
            mRecyclerView = recyclerView;
            mSnapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    scaleCards();
                }
            });
        }
        // Posted so the scroll runs after the list has its size and adapter data.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrent();
            }
        });
    }

    private void scrollToCurrent() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        // Without a LinearLayoutManager or an adapter, or with a position past the end, the list
        // stays where it is.
        if (!(manager instanceof LinearLayoutManager) || mRecyclerView.getAdapter() == null
                || mCurrentItemPos >= mRecyclerView.getAdapter().getItemCount()) {
            return;
        }
        final LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        layoutManager.scrollToPositionWithOffset(mCurrentItemPos, 0);
        // Once laid out, the snap distance centres the card.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                View card = layoutManager.findViewByPosition(mCurrentItemPos);
                if (card != null) {
                    int[] distance = mSnapHelper.calculateDistanceToFinalSnap(layoutManager, card);
                    if (distance != null) {
                        mRecyclerView.scrollBy(distance[0], distance[1]);
                    }
                }
                scaleCards();
            }
        });
    }

    private void scaleCards() {
        int center = mRecyclerView.getWidth() / 2;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View card = mRecyclerView.getChildAt(i);
            int width = card.getWidth();
            // Cards not yet measured are skipped, which avoids dividing by zero.
            if (width == 0) {
                continue;
            }
            float offset = Math.abs((card.getLeft() + card.getRight()) / 2f - center);
            // For a card 800px wide whose centre is 400px off, the fraction is 0.5 and the scale
            // is 0.925. At 800px or more off, the scale is 0.85.
            float fraction = Math.min(1f, offset / width);
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
