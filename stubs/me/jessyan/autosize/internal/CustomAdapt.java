// Stand-in for AndroidAutoSize (not served): a screen that picks its own size base.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
