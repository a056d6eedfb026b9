/*
 * Makes a hot-list tab page on the base home fragment, with the rank type and an origin code
 * stored in its arguments for whoever reads them later.
 */
package com.pelmevex.app56599.fragment;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Weekly/monthly hot list tab page; no content of its own yet. */
public class Pai_WeekorMonthHotWithChooseFragment extends BaseHomeFragment {
    /**
     * Both values go into a new Bundle under the keys "rank_type" and "from"; nothing in this
     * class reads them back.
     */
    public static Pai_WeekorMonthHotWithChooseFragment newInstance(int rankType, int from) {
        Pai_WeekorMonthHotWithChooseFragment f = new Pai_WeekorMonthHotWithChooseFragment();
        Bundle args = new Bundle();
        args.putInt("rank_type", rankType);
        args.putInt("from", from);
        f.setArguments(args);
        return f;
    }
}
