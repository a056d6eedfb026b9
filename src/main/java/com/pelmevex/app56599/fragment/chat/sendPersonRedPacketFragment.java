/*
 * Shows the personal red-packet form by inflating its generated view binding. The fragment has no
 * logic of its own and does not read its arguments.
 */
package com.pelmevex.app56599.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app56599.databinding.FragmentPersonRedPacketBinding;

/** The send-red-packet form (fragment_person_red_packet); arguments hold "red_packet_entity". */
public class sendPersonRedPacketFragment extends Fragment {

    /**
     * The given bundle is attached as-is, so the caller puts the entity in it.
     */
    public static sendPersonRedPacketFragment newInstance(Bundle bundle) {
        sendPersonRedPacketFragment fragment = new sendPersonRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach lets the fragment manager add the root to the container itself.
        // The binding object is not kept.
        return FragmentPersonRedPacketBinding.inflate(inflater, container, false).getRoot();
    }
}
