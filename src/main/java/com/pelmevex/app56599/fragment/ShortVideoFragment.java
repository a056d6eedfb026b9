package com.pelmevex.app56599.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.databinding.FragmentShortVideoBinding;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Short video tab page: its own layout (FragmentShortVideoBinding), nothing else of its own in the first commit. */
public class ShortVideoFragment extends BaseHomeFragment {
    public FragmentShortVideoBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void initView() {
        binding = FragmentShortVideoBinding.bind(((ViewGroup) getView()).getChildAt(0));
    }

    public static ShortVideoFragment newInstance(int from) {
        ShortVideoFragment f = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        f.setArguments(args);
        return f;
    }
}
