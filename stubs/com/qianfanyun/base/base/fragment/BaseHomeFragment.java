// Stand-in for the maker's base library: BaseHomeFragment, a bottom-tab page bound to its layout module.
package com.qianfanyun.base.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qianfanyun.skinlibrary.bean.config.Module;

public class BaseHomeFragment extends Fragment {
    protected Module module;

    public void setModule(Module module) {
        this.module = module;
    }

    public Module getModule() {
        return module;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
