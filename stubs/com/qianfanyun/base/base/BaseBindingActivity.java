// Stand-in for the maker's base library: BaseBindingActivity, a BaseActivity built from a view binding and a ViewModel.
package com.qianfanyun.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/** The binding (VB.inflate) is the content, under the loading view; both it and the VM are made on first use. */
public abstract class BaseBindingActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity {
    private VB binding;
    private VM viewModel;

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        if (binding == null) {
            java.lang.reflect.Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            try {
                binding = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            FrameLayout root = new FrameLayout(this);
            root.addView(binding.getRoot());
            mLoadingView.setVisibility(View.GONE);
            root.addView(mLoadingView, new FrameLayout.LayoutParams(-1, -1));
            setContentView(root);
        }
        return binding;
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (viewModel == null) {
            java.lang.reflect.Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            viewModel = new ViewModelProvider(this).get((Class<VM>) types[1]);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding();
    }
}
