// Stand-in for the maker's base library: BaseBindingFragment, a page made from a ViewBinding and a ViewModel.
package com.qianfanyun.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.qianfanyun.base.wedgit.LoadingView;

import java.lang.reflect.ParameterizedType;

/**
 * The binding (VB.inflate) and the view model (VM, from this fragment's ViewModelProvider) come
 * from the subclass's type arguments; the binding's root sits under a LoadingView and init runs
 * once the view exists.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {
    protected Context mContext;
    protected LoadingView mLoadingView;
    private VB binding;
    private VM viewModel;

    public abstract void init();

    public VB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        java.lang.reflect.Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            binding = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[1]);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(binding.getRoot());
        mLoadingView = new LoadingView(inflater.getContext());
        mLoadingView.setVisibility(View.GONE);
        root.addView(mLoadingView, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
