package com.zenlelin.library.photowall;

/**
 * What the photo wall is opened for.
 */
public enum PhotoWallType {
    PICK(1);

    private final int type;

    PhotoWallType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
