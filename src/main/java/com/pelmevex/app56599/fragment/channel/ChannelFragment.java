package com.pelmevex.app56599.fragment.channel;

import androidx.fragment.app.Fragment;

/** Channel page (named by the router); no content of its own yet. */
public class ChannelFragment extends Fragment {
}
