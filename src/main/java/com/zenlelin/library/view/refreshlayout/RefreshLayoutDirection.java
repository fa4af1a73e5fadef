package com.zenlelin.library.view.refreshlayout;

/**
 * Sets the Direction by which the SwipeRefreshLayout can be swiped to trigger
 * the refresh.
 */
public enum RefreshLayoutDirection {

	TOP(0x0), BOTTOM(0x1), BOTH(0x2);

	private int mValue;

	RefreshLayoutDirection(int value) {
		mValue = value;
	}

	public static RefreshLayoutDirection getFromInt(int value) {
		RefreshLayoutDirection[] values = RefreshLayoutDirection.values();
		for (RefreshLayoutDirection dir : values) {
			if (dir.mValue == value) return dir;
		}
		return BOTH;
	}
}
