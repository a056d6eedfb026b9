// Stand-in for me.jessyan:autosize (not served): AutoSize.
package me.jessyan.autosize;

import android.content.Context;

public class AutoSize {
    public static void initCompatMultiProcess(Context context) {
    }
}
