// Stand-in for the maker's module library: ModuleDivider, the gaps between the modules of a module list (none here).
package com.qianfanyun.base.module.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ModuleDivider extends RecyclerView.ItemDecoration {
    public ModuleDivider(Context context, List<?> adapters) {
    }
}
