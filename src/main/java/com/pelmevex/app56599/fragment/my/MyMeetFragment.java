package com.pelmevex.app56599.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * One list of "my meet" (argument type: 2 mutual, 1 my likes, 0 liked me, 3 special reminders),
 * filtered by a request type the host picks.
 */
public class MyMeetFragment extends Fragment {

    public interface OnStatusChangeListener {
        void onStatusChange(int status);
    }

    private OnStatusChangeListener onStatusChangeListener;
    private int requestType;

    public static MyMeetFragment newInstance(Bundle args, OnStatusChangeListener listener) {
        MyMeetFragment fragment = new MyMeetFragment();
        fragment.setArguments(args);
        fragment.onStatusChangeListener = listener;
        return fragment;
    }

    /** Shows the list for this request type. */
    public void updateType(int type) {
        requestType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
