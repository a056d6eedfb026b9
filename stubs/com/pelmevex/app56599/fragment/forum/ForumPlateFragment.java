// Temporary stand-in for the first commit's left-out file of the same name; delete when that file comes into the build.
package com.pelmevex.app56599.fragment.forum;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

public class ForumPlateFragment extends BaseHomeFragment {
    public static ForumPlateFragment newInstance(String forumId, boolean isFromModule, String pageTitle) {
        ForumPlateFragment f = new ForumPlateFragment();
        Bundle args = new Bundle();
        args.putString("fid", forumId);
        args.putBoolean("isFromModule", isFromModule);
        args.putString("pagetitle", pageTitle);
        f.setArguments(args);
        return f;
    }
}
