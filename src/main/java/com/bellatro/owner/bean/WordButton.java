/*
 * Pairs a Button with its word, visibility flag and index, starting visible with an empty word.
 */
package com.bellatro.owner.bean;

import android.widget.Button;

public class WordButton {
    public Button mViewButton;
    public boolean mIsVisiable;

    public String mWordString;

    public int mIndex;

    public WordButton() {
        mIsVisiable = true;
        mWordString = "";
    }
}
