/*
 * Builds the top modules of the dating screen on BaseQfDelegateAdapter, adding a notice module for
 * any module of type 2108 while the show_meet_notice preference is true or unset.
 * removeNoticeAdapter takes out the first notice module found.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.entity.home.DatingAnnouncementEntity;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app56599.base.module.QfModuleAdapter;

import java.util.List;

import prefs.SharedPrefs;

public class JiaoyouFragmentTopAdapter extends BaseQfDelegateAdapter {

    public JiaoyouFragmentTopAdapter(@NonNull Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager) {
        super(context, recycledViewPool, virtualLayoutManager);
    }

    @Override
    public void onModuleAdded(@NonNull List<QfModuleAdapter> qfModuleAdapters, ModuleItemEntity moduleItemEntity) {
        // The preference defaults to true, so the notice shows until false is stored under that
        // key.
        boolean show=SharedPrefs.getInstance().getBoolean("show_meet_notice",true);
        // Other module types add nothing here, and a payload that parses to null is skipped.
        if (show&&moduleItemEntity.getType()==2108) {
            DatingAnnouncementEntity module = BaseQfDelegateAdapter.fromJson(moduleItemEntity.getData(), DatingAnnouncementEntity.class);
            if (module != null) {
                qfModuleAdapters.add(new JiaoyouFragmentNoticeAdapter(context, module));
            }
        }
    }

    public void removeNoticeAdapter(){
        List<JiaoyouFragmentNoticeAdapter> noticeAdapterList = findModules(JiaoyouFragmentNoticeAdapter.class);
        if(noticeAdapterList!=null&&noticeAdapterList.size()>0){
            // Only the first notice module is removed, located by its index in the full module
            // list.
            removeModule(getModules().indexOf(noticeAdapterList.get(0)));
        }

    }
}
