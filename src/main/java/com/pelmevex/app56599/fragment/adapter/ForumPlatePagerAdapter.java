package com.pelmevex.app56599.fragment.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelmevex.app56599.fragment.forum.ForumPlateListFragment;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import java.util.List;

/**
 * One page per tab of a forum plate (fid, type, tab id, sort, position as arguments): the tab's thread list.
 * A page made after a post type or a tab's sort was picked on the plate (pickedTypeId, pickedSortIds by
 * position) lists that pick, as the pages alive at the pick do; its arguments keep the plate's own.
 */
public class ForumPlatePagerAdapter extends FragmentStatePagerAdapter {
    private final String fid;
    private final int typeId;
    private final int sortId;
    private final List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;
    private final SparseArray<ForumPlateListFragment> pages = new SparseArray<>();
    public Integer pickedTypeId;
    public final SparseArray<Integer> pickedSortIds = new SparseArray<>();

    public ForumPlatePagerAdapter(FragmentManager fm, String fid, int typeId, List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs, int sortId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fid = fid;
        this.typeId = typeId;
        this.tabs = tabs;
        this.sortId = sortId;
    }

    @Override
    public Fragment getItem(int position) {
        ForumPlateListFragment page = new ForumPlateListFragment();
        Bundle args = new Bundle();
        args.putString("fid", fid);
        args.putInt("typeid", typeId);
        args.putInt("tab_id", tabs.get(position).getTab_id());
        args.putInt("sortid", sortId);
        args.putInt("position", position);
        page.setArguments(args);
        page.setTypeId(pickedTypeId);
        page.setSortId(pickedSortIds.get(position));
        return page;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTab_name();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ForumPlateListFragment page = (ForumPlateListFragment) super.instantiateItem(container, position);
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    /** Scrolls the page at position to its top. */
    public void scrollToTop(int position) {
        ForumPlateListFragment page = pages.get(position);
        if (page != null && page.getView() != null) {
            page.scrollToTop();
        }
    }
}
