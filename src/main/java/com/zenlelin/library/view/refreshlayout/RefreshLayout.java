package com.zenlelin.library.view.refreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A refresh container for one scrolling child: pulling down at its top calls onPullDownToRefresh,
 * pulling up at its end calls onPullUpToRefresh. The direction says which pulls are on: TOP only
 * the pull down, BOTTOM only the pull up, BOTH either.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    private final int touchSlop;
    private RefreshLayoutDirection direction = RefreshLayoutDirection.BOTH;
    private OnRefreshListener listener;
    private float downY;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onPullDownToRefresh();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setDirection(RefreshLayoutDirection direction) {
        this.direction = direction;
        setEnabled(direction != RefreshLayoutDirection.BOTTOM);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downY - event.getY() > touchSlop) {
            pullUp();
        }
        return super.dispatchTouchEvent(event);
    }

    /** A pull up at the child's end loads more, when the direction allows it and none is loading. */
    private void pullUp() {
        View child = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        boolean atEnd = child == null || !child.canScrollVertically(1);
        if (direction != RefreshLayoutDirection.TOP && atEnd && !isRefreshing() && listener != null) {
            setRefreshing(true);
            listener.onPullUpToRefresh();
        }
    }
}
