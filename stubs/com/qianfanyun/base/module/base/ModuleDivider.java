// Stand-in for the maker's module library: ModuleDivider, the gap between the modules of a feed page (no divider art here).
package com.qianfanyun.base.module.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ModuleDivider extends RecyclerView.ItemDecoration {
    private final List<?> adapters;

    public ModuleDivider(Context context, List<?> adapters) {
        this.adapters = adapters;
    }
}
