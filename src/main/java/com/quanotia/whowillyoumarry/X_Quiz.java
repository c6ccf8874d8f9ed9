package com.quanotia.whowillyoumarry;

/**
 * One row of the quiz list: its number, its name and the tag that names its resources.
 */
public class X_Quiz {

    private String mNumber, mName, mTag;

    public X_Quiz(String number, String name, String tag) {
        mNumber = number;
        mName = name;
        mTag = tag;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getName() {
        return mName;
    }

    public String getTag() {
        return mTag;
    }
}
