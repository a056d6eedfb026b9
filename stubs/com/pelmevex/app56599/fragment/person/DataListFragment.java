// Temporary stand-in for the first-commit DataListFragment (src/main/java/com/pelmevex/app56599/fragment/person/DataListFragment.java,
// left out of the build: it needs many missing classes): the dating-data tab of a person page. Delete this file when DataListFragment.java comes into the build.
package com.pelmevex.app56599.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;

public class DataListFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
    private ScrollView scrollView;

    public static DataListFragment newInstance(int uid) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        DataListFragment fragment = new DataListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView = new ScrollView(inflater.getContext());
        return scrollView;
    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }
}
