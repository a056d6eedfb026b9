/*
 * Turns a feed of typed module items into a vlayout list. Each ModuleItemEntity is parsed from its
 * JSON data by fromJson and then, through the type switch in buildModule, becomes a
 * QfModuleAdapter added to modules. applyModules then hands that list to DelegateAdapter, and
 * notifyDataSetChanged redraws it. The append and replace methods drive this path, while
 * removeModule, update and the ad and countdown removal callbacks edit modules and then re-apply
 * it. One extra row, always the last, is a footer: its visible views follow footerState, and its
 * clicks report back through OnFooterClickListener. Edits to modules appear on screen only after
 * applyModules runs, so every change must be followed by update or by a method that calls it.
 */
package com.pelmevex.app56599.base.module;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.AbovePictureAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.ContentGridAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.ContentListAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.EventCalendarAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.HeadlineAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowBaiduInfoAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowBannerAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowBigPicBannerAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowCardAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowCountDownAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowFriendRecommendAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowFriendRecommendEmptyAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowGdtAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowGoodsAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowHotVideoAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowIconEntranceAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowMakeFriendAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowMasterAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowNoImageAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowOneImageAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowPaiHotAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowPicNavigationAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowPictureMixAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowPictureMixGridAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowPictureSlipAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowPraiseAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowRollNoticeAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowSectionRecommendAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowSmallPicCardAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowSpecialFootAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowSpecialTopAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowTasksAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowTextGridAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowThreeImageAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowTopicRecommendAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowTxtEntranceAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowViewpagerAdMainAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowViewpagerAdPaiAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowWeatherAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.LeftPictureAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.SmartCloudAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.TextTopicAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.InfoFlowIconEntranceViewHolder;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.InfoFlowTxtEntranceViewHolder;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.pelmevex.app56599.entity.infoflowmodule.AbovePictureEntiy;
import com.pelmevex.app56599.entity.infoflowmodule.ContentListEntiy;
import com.pelmevex.app56599.entity.infoflowmodule.EventCalendarEntiy;
import com.pelmevex.app56599.entity.infoflowmodule.HeadlineBannerEntiy;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowBigPicBannerEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowCardEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowCountDownEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowBaidulEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowMakeFriendEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowMasterEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPicNavigationEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPraiseEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTasksEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.pelmevex.app56599.entity.infoflowmodule.TextTopicEntiy;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app56599.entity.weather.HomeWeatherEntity;

import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply onModuleAdded, a hook that runs after every non-null buildModule call. They
 * may also skip the type switch entirely by overriding isModuleEnabled.
 */
public abstract class BaseQfDelegateAdapter extends DelegateAdapter {
    /**
     * Used to build modules, read resources such as R.bool.open_gdt and colors, inflate the footer
     * layout and measure the screen width.
     */
    public Context context;
    /**
     * Ordered list of module adapters, usually one per built item, though some types add two or
     * more. applyModules copies it into DelegateAdapter, so on-screen order follows list order.
     * The removal callbacks index into it or search it.
     */
    public List<QfModuleAdapter> modules = new ArrayList<>();
    /**
     * Pool shared with many modules. buildModule raises the cap for one view type before creating
     * the module that receives it; for example, type 202 allows up to 100 held views of type 1001.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Current footer state. The start value 1107 hides every footer view. onBindViewHolder maps
     * each other known value to one visible footer view, and isLoadMoreState tests for 1104.
     */
    public int footerState = 1107;
    public OnFooterClickListener stateListener;
    /**
     * -1 means no footer background is applied. Any other value is treated as a color resource id
     * and resolved through context resources when the footer binds.
     */
    public int backgroundColorRes = -1;
    /**
     * Text for noMoreView, used in state 1105. A null or empty value keeps whatever text the
     * footer layout already has.
     */
    public String noMoreText;
    public String emptyText;
    /**
     * Built once in the constructor and handed to every module created for type 501. All of them
     * therefore remove themselves from modules the same way and trigger a re-apply.
     */
    public InfoFlowGdtAdapter.GdtAdListener removeListener;

    /**
     * When non-null, onBindViewHolder attaches a long-click handler to every non-footer row it
     * binds. When null, rows get no handler from this class.
     */
    public OnModuleLongClickListener longClickListener;


    /**
     * Receives the state code of the footer view that was tapped: 1106 for againView, 1109 for
     * loadAllView, 1108 for emptyLayout and 1105 for noMoreView.
     */
    public interface OnFooterClickListener {
        void onFooterAction(int type);
    }

    public interface OnModuleLongClickListener {
        void onModuleLongClick(QfModuleAdapter module, int position);
    }

    /**
     * Stores the context and the shared pool, then builds the single removeListener used by all ad
     * modules.
     */
    public BaseQfDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager) {
        // The true flag tells DelegateAdapter to keep the view types each module reports rather
        // than remapping them per sub-adapter. This keeps the type ids used in setMaxRecycledViews
        // meaningful across modules.
        super(layoutManager, true);

        this.context = context;
        this.recycledViewPool = recycledViewPool;

        // On close, the ad module's index is removed from modules, and the list is re-applied so
        // the row disappears.
        removeListener = new InfoFlowGdtAdapter.GdtAdListener() {
            @Override
            public void onAdClosed(int position, int line) {
                if (line > 0) {
                    modules.remove(position + 1);
                }
                modules.remove(position);
                // Without this, modules would shrink while DelegateAdapter still held the old
                // adapter list.
                BaseQfDelegateAdapter.this.update();
            }
        };
    }

    /**
     * Called at the end of every buildModule call with a non-null item, whether or not a module
     * was added. This lets subclasses add or adjust modules per item.
     */
    public abstract void onModuleAdded(List<QfModuleAdapter> moduleList, ModuleItemEntity item);

    /**
     * Returning false skips the whole type switch, so no module is built. onModuleAdded still runs
     * for the item.
     */
    public boolean isModuleEnabled() {
        return true;
    }

    /**
     * Returns the pool that buildModule tunes with setMaxRecycledViews.
     */
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    /**
     * Clears, re-applies and redraws right away, unlike clearModules. Only the footer row is left
     * afterwards.
     */
    public void resetModules() {
        modules.clear();
        applyModules(modules);
        notifyDataSetChanged();
    }

    /**
     * position is an index into modules, not a list row position. An index outside the list throws
     * from List.remove before anything is re-applied.
     */
    public void removeModule(int position) {
        getModules().remove(position);
        applyModules(getModules());
        notifyDataSetChanged();
    }

    /**
     * Returns the context given to the constructor.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Builds into the shared modules list without applying or redrawing. Callers such as
     * appendItems call applyModules and notifyDataSetChanged once after the whole batch.
     */
    public void appendItem(ModuleItemEntity item) {
        buildModule(getModules(), item);
    }

    /**
     * 基础构建，根据item的类型创建对应的module，添加到moduleList
     */
    public void buildModule(List<QfModuleAdapter> moduleList, ModuleItemEntity item) {
        // A null item returns before onModuleAdded, so the hook is never called with a null item.
        if (item == null) {
            return;
        }
        // Note that onModuleAdded below still runs when this test is false.
        if (isModuleEnabled()) {
            // Each case parses item.getData() into the entity for its type with fromJson. A null
            // result, which comes from data that is not a JSONObject, adds nothing. A type with no
            // case adds nothing either.
            switch (item.getType()) {
                case 213:
                    InfoFlowPaiHotEntity infoFlowPaiHotEntity = fromJson(item.getData(), InfoFlowPaiHotEntity.class);
                    if (infoFlowPaiHotEntity != null) {
                        // The shared pool may keep up to 10 recycled views of type 1011 once this
                        // module is built. The same pattern of raising the cap before construction
                        // repeats in the cases below.
                        recycledViewPool.setMaxRecycledViews(1011, 10);
                        QfModuleAdapter<InfoFlowPaiHotEntity, BaseView> infoFlowPaiHotAdapter = new InfoFlowPaiHotAdapter(context, infoFlowPaiHotEntity, recycledViewPool);
                        // The item's line value is copied onto the module. Each case below does
                        // the same, except type 115, which uses fixed values.
                        infoFlowPaiHotAdapter.setLine(item.getLine());
                        moduleList.add(infoFlowPaiHotAdapter);
                    }
                    break;
                case 211:
                    InfoFlowMasterEntity infoFlowMasterEntity = fromJson(item.getData(), InfoFlowMasterEntity.class);
                    if (infoFlowMasterEntity != null) {
                        // Caps view type 1003 at 5 before the master module receives the pool.
                        recycledViewPool.setMaxRecycledViews(1003, 5);
                        QfModuleAdapter<InfoFlowMasterEntity, InfoFlowMasterAdapter.MasterViewHolder> masterAdapter = new InfoFlowMasterAdapter(context, infoFlowMasterEntity, recycledViewPool);
                        masterAdapter.setLine(item.getLine());
                        moduleList.add(masterAdapter);
                    }
                    break;
                case 2202:
                    InfoFlowBaidulEntity entity = fromJson(item.getData(), InfoFlowBaidulEntity.class);
                    if (entity != null) {
                        // Caps view type 1036 at 10. Besides the entity and pool, this module also
                        // receives the delegate adapter itself.
                        recycledViewPool.setMaxRecycledViews(1036, 10);
                        QfModuleAdapter<InfoFlowBaidulEntity, InfoFlowBaiduInfoAdapter.BaiduInfoViewHolder> adapter = new InfoFlowBaiduInfoAdapter(context, entity, recycledViewPool, this);
                        adapter.setLine(item.getLine());
                        moduleList.add(adapter);
                    }
                    break;

                case 212:
                    InfoFlowTopicRecommendEntity infoFlowTopicRecommendEntity = fromJson(item.getData(), InfoFlowTopicRecommendEntity.class);
                    if (infoFlowTopicRecommendEntity != null) {
                        // Caps view type 1004 at 5 before the topic recommend module receives the
                        // pool.
                        recycledViewPool.setMaxRecycledViews(1004, 5);
                        QfModuleAdapter<InfoFlowTopicRecommendEntity, InfoFlowTopicRecommendAdapter.RecommendViewHolder> topicRecommendAdapter = new InfoFlowTopicRecommendAdapter(context, infoFlowTopicRecommendEntity, recycledViewPool);
                        topicRecommendAdapter.setLine(item.getLine());
                        moduleList.add(topicRecommendAdapter);
                    }
                    break;
                case 214:
                    InfoFlowSectionRecommendEntity infoFlowSectionRecommendEntity = fromJson(item.getData(), InfoFlowSectionRecommendEntity.class);
                    // Needs a non-null item list with at least 3 entries. A section recommendation
                    // with 2 items builds nothing.
                    if (infoFlowSectionRecommendEntity != null && infoFlowSectionRecommendEntity.getItems() != null && infoFlowSectionRecommendEntity.getItems().size() >= 3) {
                        recycledViewPool.setMaxRecycledViews(1005, 7);
                        QfModuleAdapter<InfoFlowSectionRecommendEntity, InfoFlowSectionRecommendAdapter.SectionRecommendViewHolder> sectionRecommendAdapter = new InfoFlowSectionRecommendAdapter(context, infoFlowSectionRecommendEntity, recycledViewPool);
                        sectionRecommendAdapter.setLine(item.getLine());
                        moduleList.add(sectionRecommendAdapter);
                    }
                    break;
                case 215:
                    InfoFlowGoodsEntity infoFlowGoodsEntity = fromJson(item.getData(), InfoFlowGoodsEntity.class);
                    if (infoFlowGoodsEntity != null) {
                        // Caps view type 1006 at 7 before the goods module receives the pool.
                        recycledViewPool.setMaxRecycledViews(1006, 7);
                        QfModuleAdapter<InfoFlowGoodsEntity, InfoFlowGoodsAdapter.GoodsViewHolder> goodsAdapter = new InfoFlowGoodsAdapter(context, infoFlowGoodsEntity, recycledViewPool);
                        goodsAdapter.setLine(item.getLine());
                        moduleList.add(goodsAdapter);
                    }
                    break;
                case 216:
                    InfoFlowTasksEntity infoFlowTasksEntity = fromJson(item.getData(), InfoFlowTasksEntity.class);
                    if (infoFlowTasksEntity != null) {
                        // This module takes no pool, so no cap is changed for it.
                        QfModuleAdapter<InfoFlowTasksEntity, InfoFlowTasksAdapter.TasksViewHolder> tasksAdapter = new InfoFlowTasksAdapter(context, infoFlowTasksEntity);
                        tasksAdapter.setLine(item.getLine());
                        moduleList.add(tasksAdapter);
                    }
                    break;
                case 217:
                    TextTopicEntiy textTopicEntiy = fromJson(item.getData(), TextTopicEntiy.class);
                    if (textTopicEntiy != null) {
                        // Caps view type 1026 at 5 before the text topic module receives the pool.
                        recycledViewPool.setMaxRecycledViews(1026, 5);
                        QfModuleAdapter<TextTopicEntiy, TextTopicAdapter.TextTopicViewHolder> textTopicAdapter = new TextTopicAdapter(context, textTopicEntiy, recycledViewPool);
                        textTopicAdapter.setLine(item.getLine());
                        moduleList.add(textTopicAdapter);
                    }
                    break;
                case 114:
                    InfoFlowListEntity infoFlowListEntity2 = fromJson(item.getData(), InfoFlowListEntity.class);
                    if (infoFlowListEntity2 != null) {
                        QfModuleAdapter<InfoFlowListEntity, BaseView> bannerAdapter = new InfoFlowBannerAdapter(context, infoFlowListEntity2, this, modules);
                        bannerAdapter.setLine(item.getLine());
                        modules.add(bannerAdapter);
                    }
                    break;

                case 111:
                    InfoFlowListEntity infoFlowListEntity = fromJson(item.getData(), InfoFlowListEntity.class);
                    if (infoFlowListEntity != null) {
                        // The list-style modules for types 111, 109, 112 and 113 receive the
                        // delegate adapter and a module list along with their entity.
                        QfModuleAdapter<InfoFlowListEntity, BaseView> textAdapter = new InfoFlowNoImageAdapter(context, infoFlowListEntity, this, modules);
                        textAdapter.setLine(item.getLine());
                        moduleList.add(textAdapter);
                    }
                    break;
                case 109:
                    InfoFlowListEntity infoFlowListEntity3 = fromJson(item.getData(), InfoFlowListEntity.class);
                    if (infoFlowListEntity3 != null) {
                        QfModuleAdapter<InfoFlowListEntity, BaseView> leftAdapter = new LeftPictureAdapter(context, infoFlowListEntity3, this, modules);
                        leftAdapter.setLine(item.getLine());
                        moduleList.add(leftAdapter);
                    }
                    break;
                case 2041:
                    AbovePictureEntiy abovePictureEntiy = fromJson(item.getData(), AbovePictureEntiy.class);
                    if (abovePictureEntiy != null) {
                        // Caps view type 1025 at 5 before the above-picture module receives the
                        // pool.
                        recycledViewPool.setMaxRecycledViews(1025, 5);
                        QfModuleAdapter<AbovePictureEntiy, AbovePictureAdapter.AbovePictureViewHolder> aboveAdapter = new AbovePictureAdapter(context, abovePictureEntiy, recycledViewPool);
                        aboveAdapter.setLine(item.getLine());
                        moduleList.add(aboveAdapter);
                    }
                    break;
                case 112:
                    InfoFlowListEntity infoFlowListEntity5 = fromJson(item.getData(), InfoFlowListEntity.class);
                    if (infoFlowListEntity5 != null) {
                        QfModuleAdapter<InfoFlowListEntity, BaseView> oneAdapter = new InfoFlowOneImageAdapter(context, infoFlowListEntity5, this, moduleList);
                        oneAdapter.setLine(item.getLine());
                        moduleList.add(oneAdapter);
                    }
                    break;
                case 113:
                    InfoFlowListEntity infoFlowListEntity6 = fromJson(item.getData(), InfoFlowListEntity.class);
                    if (infoFlowListEntity6 != null) {
                        QfModuleAdapter<InfoFlowListEntity, BaseView> threeAdapter = new InfoFlowThreeImageAdapter(context, infoFlowListEntity6, this, modules);
                        threeAdapter.setLine(item.getLine());
                        moduleList.add(threeAdapter);
                    }
                    break;
                case 115:
                    InfoFlowSpecialEntity infoFlowSpecialEntity = fromJson(item.getData(), InfoFlowSpecialEntity.class);
                    if (infoFlowSpecialEntity != null) {
                        // Type 115 yields a top module, then one module per nested item, then a
                        // foot module.
                        QfModuleAdapter<InfoFlowSpecialEntity, BaseViewHolder> specialTopAdapter = new InfoFlowSpecialTopAdapter(context, infoFlowSpecialEntity);
                        // The top and foot modules use the fixed line values 1 and 3 instead of
                        // item.getLine().
                        specialTopAdapter.setLine(1);
                        moduleList.add(specialTopAdapter);

                        List<ModuleItemEntity> items = infoFlowSpecialEntity.getItems();
                        // Each nested item goes back through appendItem, and so through this same
                        // switch. It is built after the top module and before the foot module is
                        // added.
                        for (ModuleItemEntity itemEntity : items) {
                            appendItem(itemEntity);
                        }

                        QfModuleAdapter<InfoFlowSpecialEntity, BaseView> share = new InfoFlowSpecialFootAdapter(context, infoFlowSpecialEntity);
                        share.setLine(3);
                        moduleList.add(share);
                    }
                    break;
                case 201:
                    InfoFlowIconEntranceEntity infoFlowIconEntranceEntity = fromJson(item.getData(), InfoFlowIconEntranceEntity.class);
                    if (infoFlowIconEntranceEntity != null) {
                        // Caps view type 1000 at 30 before the icon entrance module receives the
                        // pool.
                        recycledViewPool.setMaxRecycledViews(1000, 30);
                        QfModuleAdapter<InfoFlowIconEntranceEntity, InfoFlowIconEntranceViewHolder> iconAdapter = new InfoFlowIconEntranceAdapter(context, infoFlowIconEntranceEntity, recycledViewPool);
                        iconAdapter.setLine(item.getLine());
                        moduleList.add(iconAdapter);
                    }
                    break;
                case 202:
                    InfoFlowPictureSlipEntity infoFlowPictureSlipEntity = fromJson(item.getData(), InfoFlowPictureSlipEntity.class);
                    if (infoFlowPictureSlipEntity != null) {
                        // Caps view type 1001 at 100, the largest cap in the switch together with
                        // types 1031, 1032 and 1033.
                        recycledViewPool.setMaxRecycledViews(1001, 100);
                        QfModuleAdapter<InfoFlowPictureSlipEntity, InfoFlowPictureSlipAdapter.PictureSlipViewHolder> pictureSlipAdapter = new InfoFlowPictureSlipAdapter(context, infoFlowPictureSlipEntity, recycledViewPool);
                        pictureSlipAdapter.setLine(item.getLine());
                        moduleList.add(pictureSlipAdapter);
                    }
                    break;
                case 203:
                    InfoFlowPictureMixEntity infoFlowPictureMixEntity = fromJson(item.getData(), InfoFlowPictureMixEntity.class);
                    // A null or short item list drops the module. Picture mix needs at least 3
                    // items.
                    if (infoFlowPictureMixEntity != null && infoFlowPictureMixEntity.getItems() != null && infoFlowPictureMixEntity.getItems().size() >= 3) {
                        QfModuleAdapter<InfoFlowPictureMixEntity, InfoFlowPictureMixAdapter.PictureMixViewHolder> pictureMixAdapter = new InfoFlowPictureMixAdapter(context, infoFlowPictureMixEntity);
                        pictureMixAdapter.setLine(item.getLine());
                        moduleList.add(pictureMixAdapter);
                    }
                    break;
                case 204:
                    InfoFlowCardEntity infoFlowCardEntity = fromJson(item.getData(), InfoFlowCardEntity.class);
                    if (infoFlowCardEntity != null) {
                        // Caps view type 1002 at 5 before the card module receives the pool.
                        recycledViewPool.setMaxRecycledViews(1002, 5);
                        QfModuleAdapter<InfoFlowCardEntity, InfoFlowCardAdapter.CardViewHolder> cardAdapter = new InfoFlowCardAdapter(context, infoFlowCardEntity, recycledViewPool);
                        cardAdapter.setLine(item.getLine());
                        moduleList.add(cardAdapter);
                    }
                    break;
                case 205:
                    InfoFlowTxtEntranceEntity infoFlowTxtEntranceEntity = fromJson(item.getData(), InfoFlowTxtEntranceEntity.class);
                    // The text entrance module also needs at least 3 items, with the same null
                    // check as type 203.
                    if (infoFlowTxtEntranceEntity != null && infoFlowTxtEntranceEntity.getItems() != null && infoFlowTxtEntranceEntity.getItems().size() >= 3) {
                        QfModuleAdapter<InfoFlowTxtEntranceEntity, InfoFlowTxtEntranceViewHolder> badgeAdapter = new InfoFlowTxtEntranceAdapter(context, infoFlowTxtEntranceEntity);
                        badgeAdapter.setLine(item.getLine());
                        moduleList.add(badgeAdapter);
                    }
                    break;
                case 206:
                    InfoFlowRollNoticeEntity infoFlowRollNoticeEntity = fromJson(item.getData(), InfoFlowRollNoticeEntity.class);
                    if (infoFlowRollNoticeEntity != null) {
                        QfModuleAdapter<InfoFlowRollNoticeEntity, InfoFlowRollNoticeAdapter.RollNoticeViewHolder> rollNoticeAdapter = new InfoFlowRollNoticeAdapter(context, infoFlowRollNoticeEntity);
                        rollNoticeAdapter.setLine(item.getLine());
                        moduleList.add(rollNoticeAdapter);
                    }
                    break;
                case 207:
                    InfoFlowWeatherEntity infoFlowWeatherEntity = fromJson(item.getData(), InfoFlowWeatherEntity.class);
                    if (infoFlowWeatherEntity != null) {
                        QfModuleAdapter<InfoFlowWeatherEntity, InfoFlowWeatherAdapter.WeatherViewHolder> weatherAdapter = new InfoFlowWeatherAdapter(context, infoFlowWeatherEntity);
                        weatherAdapter.setLine(item.getLine());
                        moduleList.add(weatherAdapter);
                    }
                    break;
                case 219:
                    InfoFlowHotVideoEntity infoFlowHotVideoEntity = fromJson(item.getData(), InfoFlowHotVideoEntity.class);
                    if (infoFlowHotVideoEntity != null) {
                        QfModuleAdapter<InfoFlowHotVideoEntity, BaseView> hotVideoAdapter = new InfoFlowHotVideoAdapter(context, infoFlowHotVideoEntity);
                        hotVideoAdapter.setLine(item.getLine());
                        moduleList.add(hotVideoAdapter);
                    }
                    break;
                case 122:
                    InfoFlowFriendRecommendEntity infoFlowFriendRecommendEntity = fromJson(item.getData(), InfoFlowFriendRecommendEntity.class);
                    if (infoFlowFriendRecommendEntity != null) {
                        // filterModules matches the exact class. Only the first friend-recommend
                        // item in a list therefore adds the empty module; later items find it
                        // already present and add only their own module.
                        if (filterModules(moduleList, InfoFlowFriendRecommendEmptyAdapter.class).isEmpty()) {
                            QfModuleAdapter<Object, InfoFlowFriendRecommendEmptyAdapter.FriendRecommendEmptyViewHolder> emptyAdapter = new InfoFlowFriendRecommendEmptyAdapter(context);
                            // The empty module takes its line from the item that created it.
                            emptyAdapter.setLine(item.getLine());
                            moduleList.add(emptyAdapter);
                        }

                        QfModuleAdapter<InfoFlowFriendRecommendEntity, InfoFlowFriendRecommendAdapter.FriendRecommendViewHolder> friendRecommendAdapter = new InfoFlowFriendRecommendAdapter(context, infoFlowFriendRecommendEntity);
                        friendRecommendAdapter.setLine(item.getLine());
                        moduleList.add(friendRecommendAdapter);
                    }
                    break;
                case 141:
                    InfoFlowPraiseEntity infoFlowPraiseEntity = fromJson(item.getData(), InfoFlowPraiseEntity.class);
                    if (infoFlowPraiseEntity != null) {
                        QfModuleAdapter<InfoFlowPraiseEntity, BaseView> praiseAdapter = new InfoFlowPraiseAdapter(context, infoFlowPraiseEntity);
                        praiseAdapter.setLine(item.getLine());
                        moduleList.add(praiseAdapter);
                    }
                    break;
                case 2042:
                    InfoFlowSmallPicCardEntity infoFlowSmallPicCardEntity = fromJson(item.getData(), InfoFlowSmallPicCardEntity.class);
                    if (infoFlowSmallPicCardEntity != null) {
                        // Caps view type 1032 at 100 before the small picture card module receives
                        // the pool.
                        recycledViewPool.setMaxRecycledViews(1032, 100);
                        QfModuleAdapter<InfoFlowSmallPicCardEntity, InfoFlowSmallPicCardAdapter.SmallPicCardViewHolder> smallPicCardAdapter = new InfoFlowSmallPicCardAdapter(context, infoFlowSmallPicCardEntity, recycledViewPool);
                        smallPicCardAdapter.setLine(item.getLine());
                        moduleList.add(smallPicCardAdapter);
                    }
                    break;
                case 2201:
                    ContentListEntiy contentListEntiy = fromJson(item.getData(), ContentListEntiy.class);
                    if (contentListEntiy != null) {
                        // Style 1 builds a grid module and style 2 a list module. Each raises a
                        // cap for its own view type, 1028 or 1027. Any other style adds nothing.
                        if (contentListEntiy.getStyle() == 1) {
                            recycledViewPool.setMaxRecycledViews(1028, 5);
                            QfModuleAdapter<ContentListEntiy, ContentGridAdapter.ContentGridViewHolder> contentGridAdapter = new ContentGridAdapter(context, contentListEntiy, recycledViewPool);
                            contentGridAdapter.setLine(item.getLine());
                            moduleList.add(contentGridAdapter);
                        } else if (contentListEntiy.getStyle() == 2) {
                            recycledViewPool.setMaxRecycledViews(1027, 5);
                            QfModuleAdapter<ContentListEntiy, ContentListAdapter.ContentListViewHolder> contentListAdapter = new ContentListAdapter(context, contentListEntiy, recycledViewPool);
                            contentListAdapter.setLine(item.getLine());
                            moduleList.add(contentListAdapter);
                        }
                    }
                    break;

                case 501:
                    GdtAdEntity gdtAdEntity = fromJson(item.getData(), GdtAdEntity.class);
                    // Needs both parsed data and the open_gdt boolean resource set to true. With
                    // the resource false, every 501 item is dropped here.
                    if (gdtAdEntity != null && context.getResources().getBoolean(R.bool.open_gdt)) {
                        // The line value goes to the constructor as well as setLine.
                        // removeListener is passed in, so closing this ad removes its module
                        // through onAdClosed.
                        QfModuleAdapter<GdtAdEntity, InfoFlowGdtAdapter.GdtViewHolder> gdtAdEntityGdtViewHolderQfModuleAdapter = new InfoFlowGdtAdapter(context, gdtAdEntity, "5_5", item.getLine(), removeListener);
                        gdtAdEntityGdtViewHolderQfModuleAdapter.setLine(item.getLine());
                        moduleList.add(gdtAdEntityGdtViewHolderQfModuleAdapter);
                    }
                    break;

                case 510:
                    // A position_type of 0 drops the item.
                    SmartCloudAdEntity entity2 = fromJson(item.getData(), SmartCloudAdEntity.class);
                    if (entity2 != null && entity2.getPosition_type() != 0) {
                        QfModuleAdapter<SmartCloudAdEntity, BaseView> smartCloudAdapter = new SmartCloudAdapter(context, entity2, this);
                        smartCloudAdapter.setLine(item.getLine());
                        moduleList.add(smartCloudAdapter);
                    }
                    break;
                case 101:
                    InfoFlowViewPagerAdEntity viewPagerAdEntity = fromJson(item.getData(), InfoFlowViewPagerAdEntity.class);
                    // Needs parsed data with at least one item. The entity's own type then picks
                    // which module to build.
                    if (viewPagerAdEntity != null && viewPagerAdEntity.getItems().size() > 0) {
                        // Entity types 1, 4 and 5 build the main module, and types 2 and 3 build
                        // the pai module. Any other entity type adds nothing.
                        if (viewPagerAdEntity.getType() == 1 || viewPagerAdEntity.getType() == 4 || viewPagerAdEntity.getType() == 5) {
                            QfModuleAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> mainAdapter = new InfoFlowViewpagerAdMainAdapter(context, viewPagerAdEntity, this, modules);
                            mainAdapter.setLine(item.getLine());
                            moduleList.add(mainAdapter);
                        } else if (viewPagerAdEntity.getType() == 2 || viewPagerAdEntity.getType() == 3) {
                            double screenWidth = DensityUtil.getScreenWidth(context);
                            // The int passed in is the screen width divided by 3.3023, truncated.
                            // A 1080 px wide screen gives 1080 / 3.3023 ≈ 327.04, so 327 is
                            // passed.
                            QfModuleAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> paiAdapter = new InfoFlowViewpagerAdPaiAdapter(context, viewPagerAdEntity, (int) (screenWidth / 3.3023), this, modules);
                            paiAdapter.setLine(item.getLine());
                            moduleList.add(paiAdapter);
                        }
                    }
                    break;
                case 2101:
                    InfoFlowPicNavigationEntity infoFlowPicNavigationEntity = fromJson(item.getData(), InfoFlowPicNavigationEntity.class);
                    if (infoFlowPicNavigationEntity != null) {
                        // Caps view type 1031 at 100 before the picture navigation module receives
                        // the pool.
                        recycledViewPool.setMaxRecycledViews(1031, 100);
                        QfModuleAdapter<InfoFlowPicNavigationEntity, InfoFlowPicNavigationAdapter.PicNavigationViewHolder> picNavigationAdapter = new InfoFlowPicNavigationAdapter(context, infoFlowPicNavigationEntity, recycledViewPool);
                        picNavigationAdapter.setLine(item.getLine());
                        moduleList.add(picNavigationAdapter);
                    }
                    break;
                case 2102:
                    HeadlineBannerEntiy headlineBannerEntiy = fromJson(item.getData(), HeadlineBannerEntiy.class);
                    if (headlineBannerEntiy != null) {
                        QfModuleAdapter<HeadlineBannerEntiy, HeadlineAdapter.HeadlineViewHolder> headAdapter = new HeadlineAdapter(context, headlineBannerEntiy);
                        headAdapter.setLine(item.getLine());
                        moduleList.add(headAdapter);
                    }
                    break;
                case 2103:
                    InfoFlowBigPicBannerEntity entity1 = fromJson(item.getData(), InfoFlowBigPicBannerEntity.class);
                    if (entity1 != null) {
                        QfModuleAdapter<InfoFlowBigPicBannerEntity, BaseView> bigPicAdapter = new InfoFlowBigPicBannerAdapter(context, entity1);
                        bigPicAdapter.setLine(item.getLine());
                        moduleList.add(bigPicAdapter);
                    }
                    break;
                case 210:
                    // fromJson takes a raw Class and cannot express the generic element type. A
                    // TypeReference carries ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean>
                    // instead, after item.getData() is written back to a JSON string.
                    ModuleItemBaseData moduleItemBaseData = JSON.parseObject(JSON.toJSONString(item.getData()), new TypeReference<ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean>>() {
                    });
                    if (moduleItemBaseData != null) {
                        QfModuleAdapter<ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean>, BaseView> pictureMixGridAdapter = new InfoFlowPictureMixGridAdapter(context, moduleItemBaseData);
                        pictureMixGridAdapter.setLine(item.getLine());
                        moduleList.add(pictureMixGridAdapter);
                    }
                    break;
                case 2104:
                    InfoFlowCountDownEntity infoFlowCountDownEntity = fromJson(item.getData(), InfoFlowCountDownEntity.class);
                    if (infoFlowCountDownEntity != null) {
                        // The listener lets the countdown module remove itself once it asks to.
                        InfoFlowCountDownAdapter.CountDownListener countDownListener = new InfoFlowCountDownAdapter.CountDownListener() {
                            @Override
                            public void onRemove(Adapter adapter) {
                                // Removes by object rather than by index, so the module is found
                                // even if modules shifted after it was built. update then
                                // re-applies the list.
                                modules.remove(adapter);
                                update();
                            }
                        };
                        QfModuleAdapter<InfoFlowCountDownEntity, BaseView> countDownAdapter = new InfoFlowCountDownAdapter(context, infoFlowCountDownEntity, countDownListener);
                        countDownAdapter.setLine(item.getLine());
                        moduleList.add(countDownAdapter);
                    }
                    break;
                case 2105:
                    EventCalendarEntiy eventCalendarEntiy = fromJson(item.getData(), EventCalendarEntiy.class);
                    if (eventCalendarEntiy != null) {
                        // Caps view type 1029 at 5 before the event calendar module receives the
                        // pool.
                        recycledViewPool.setMaxRecycledViews(1029, 5);
                        QfModuleAdapter<EventCalendarEntiy, EventCalendarAdapter.EventCalendarViewHolder> eventCalendarAdapter = new EventCalendarAdapter(context, eventCalendarEntiy, recycledViewPool);
                        eventCalendarAdapter.setLine(item.getLine());
                        moduleList.add(eventCalendarAdapter);
                    }
                    break;
                case 2106:
                    InfoFlowTextGridEntity infoFlowTextGridEntity = fromJson(item.getData(), InfoFlowTextGridEntity.class);
                    if (infoFlowTextGridEntity != null) {
                        QfModuleAdapter<InfoFlowTextGridEntity, BaseView> textGridAdapter = new InfoFlowTextGridAdapter(context, infoFlowTextGridEntity);
                        textGridAdapter.setLine(item.getLine());
                        moduleList.add(textGridAdapter);
                    }
                    break;
                case 218:
                    InfoFlowMakeFriendEntity infoFlowMakeFriendEntity = fromJson(item.getData(), InfoFlowMakeFriendEntity.class);
                    if (infoFlowMakeFriendEntity != null) {
                        // Caps view type 1033 at 100 before the make-friend module receives the
                        // pool.
                        recycledViewPool.setMaxRecycledViews(1033, 100);
                        QfModuleAdapter<InfoFlowMakeFriendEntity, InfoFlowMakeFriendAdapter.MakeFriendViewHolder> makeFriendAdapter = new InfoFlowMakeFriendAdapter(context, infoFlowMakeFriendEntity, recycledViewPool);
                        makeFriendAdapter.setLine(item.getLine());
                        moduleList.add(makeFriendAdapter);
                    }
                    break;
            }
        }

        // Runs after the switch even when no case matched or the parse failed, so subclasses see
        // every non-null item.
        onModuleAdded(moduleList, item);
    }

    /**
     * 替换，清除之前的module后重新添加
     */
    public void replaceItems(List<ModuleItemEntity> items) {
        // Clearing first means the result holds only the new items. appendItems then applies and
        // redraws once.
        modules.clear();
        appendItems(items);
    }

    /**
     * 清除所有的，这个没有设置updata，需要手工调用才会更新
     */
    public void clearModules() {
        // Clears only modules. DelegateAdapter keeps its old adapters until applyModules runs.
        modules.clear();
    }

    /**
     * 把列表数据添加到module，并刷新列表
     */
    public void appendItems(List<ModuleItemEntity> items) {
        // A null list adds nothing, but the list is still re-applied and redrawn.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                appendItem(items.get(i));
            }
        }
        // Applied once after the loop, not per item, so the list is rebuilt a single time per
        // batch.
        applyModules(modules);
        notifyDataSetChanged();
    }

    /**
     * 添加分部加载后的数据，只添加head和feed，top不添加
     */
    public void appendData(ModuleDataEntity.DataEntity data) {
        // getTop is read but never appended. Only head and feed items reach modules.
        List<ModuleItemEntity> top = data.getTop();
        List<ModuleItemEntity> head = data.getHead();
        List<ModuleItemEntity> feed = data.getFeed();
        ModuleItemEntity topEntity = null;
        if (top != null && top.size() > 0) {
            topEntity = top.get(0);
        }

        // Head items are appended before feed items, so modules grows in head-then-feed order
        // after any modules already present.
        if (head != null) {
            for (int j = 0; j < head.size(); j++) {
                appendItem(head.get(j));

            }
        }
        if (feed != null) {
            for (int s = 0; s < feed.size(); s++) {
                appendItem(feed.get(s));
            }
        }
        // A single apply and redraw covers both groups.
        applyModules(modules);
        notifyDataSetChanged();
    }

    /**
     * Syncs DelegateAdapter with modules and redraws the whole list. Call it after any direct edit
     * to modules.
     */
    public void update() {
        applyModules(modules);
        notifyDataSetChanged();
    }

    /**
     * 替换数据，清除之前的module后重新添加
     */
    public void replaceData(ModuleDataEntity.DataEntity data) {
        // Like replaceItems: clears, then appendData applies and redraws.
        modules.clear();
        appendData(data);
    }

    /**
     * clear() drops every sub-adapter DelegateAdapter holds, then the whole list is added back in
     * order. The copy into a List<Adapter> is needed because addAdapters takes that element type,
     * and a List<QfModuleAdapter> cannot be passed as one.
     */
    public void applyModules(List<QfModuleAdapter> viewModuleList) {
        clear();
        List<Adapter> adapters = new ArrayList<>();
        adapters.addAll(viewModuleList);
        addAdapters(adapters);
    }


    @Override
    public int getItemCount() {
        // One extra row beyond all module rows holds the footer, so the count is never below 1,
        // even with no modules.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项为footer
        if (position == getItemCount() - 1) {
            // 9999 must match the check in onCreateViewHolder, which inflates the footer for this
            // type.
            return 9999;
        }

        return super.getItemViewType(position);
    }

    public boolean isLoadMoreState() {
        // True only in state 1104, the state in which the footer shows only loadMoreView.
        return footerState == 1104;
    }

    public int getFooterState() {
        return footerState;
    }

    public void setBackgroundColorRes(int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
    }

    /**
     * Only the last module is told to refresh, and only when modules is non-empty. With no
     * modules, the value changes but nothing is notified.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        if (modules.size() > 0) {
            modules.get(modules.size() - 1).notifyDataSetChanged();
        }
    }

    public List<QfModuleAdapter> getModules() {
        return modules;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        // Footer rows are bound here; every other row goes to the module that owns it.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // Each listed state shows exactly one footer view and hides the rest, except 1107,
            // which hides all of them. An unlisted value changes no visibility, so a reused holder
            // keeps what its last bind set.
            switch (getFooterState()) {
                case 1107:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    footerHolder.loadMoreView.setVisibility(View.GONE);
                    footerHolder.emptyLayout.setVisibility(View.GONE);
                    footerHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1104:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    footerHolder.loadMoreView.setVisibility(View.VISIBLE);
                    footerHolder.emptyLayout.setVisibility(View.GONE);
                    footerHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1105:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againView.setVisibility(View.GONE);
                    // An empty noMoreText keeps the text the layout or an earlier bind set.
                    if (!TextUtils.isEmpty(noMoreText)) {
                        footerHolder.noMoreView.setText(noMoreText);
                    }
                    footerHolder.noMoreView.setVisibility(View.VISIBLE);
                    footerHolder.loadMoreView.setVisibility(View.GONE);
                    footerHolder.emptyLayout.setVisibility(View.GONE);
                    footerHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1106:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againView.setVisibility(View.VISIBLE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    footerHolder.loadMoreView.setVisibility(View.GONE);
                    footerHolder.emptyLayout.setVisibility(View.GONE);
                    footerHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1103:
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.againView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    footerHolder.loadMoreView.setVisibility(View.GONE);
                    footerHolder.emptyLayout.setVisibility(View.GONE);
                    footerHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1108:
                    // An empty emptyText keeps the layout's own text.
                    if (!TextUtils.isEmpty(emptyText)) {
                        ((TextView) footerHolder.emptyLayout.getChildAt(0)).setText(emptyText);
                    }
                    footerHolder.emptyLayout.setVisibility(View.VISIBLE);
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    footerHolder.loadMoreView.setVisibility(View.GONE);
                    footerHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1109:
                    footerHolder.loadAllView.setVisibility(View.VISIBLE);
                    footerHolder.emptyLayout.setVisibility(View.GONE);
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    footerHolder.loadMoreView.setVisibility(View.GONE);
                    break;
            }
            // Click handlers are set again on every bind. Each reports the state in which that
            // view is shown; for example, tapping againView, visible in 1106, reports 1106.
            // loadMoreView and progressBar get no handler.
            footerHolder.againView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while no OnFooterClickListener is set.
                    if (stateListener != null) {
                        stateListener.onFooterAction(1106);
                    }
                }
            });
            footerHolder.loadAllView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stateListener != null) {
                        stateListener.onFooterAction(1109);
                    }
                }
            });
            footerHolder.emptyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stateListener != null) {
                        stateListener.onFooterAction(1108);
                    }
                }
            });
            footerHolder.noMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stateListener != null) {
                        stateListener.onFooterAction(1105);
                    }
                }
            });
            // Applied only when a color was set. Once applied it stays on a reused holder, since
            // no later bind resets it.
            if (backgroundColorRes != -1) {
                footerHolder.rootLayout.setBackgroundColor(context.getResources().getColor(backgroundColorRes));
            }
        } else {
            // The module owning the row binds it (vlayout binds rows through the payload form).
            super.onBindViewHolder(holder, position, payloads);

            if (longClickListener != null) {
                // A new handler is set on each bind, replacing any handler the holder's view had
                // from an earlier position.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // position is declared final so this inner class can read it. It is used
                        // as an index into modules.
                        longClickListener.onModuleLongClick(modules.get(position), position);
                        return true;
                    }
                });
            }
        }


    }


    /**
     * Looks up its views by id in item_footer once, at creation, so binding only toggles
     * visibility, text and handlers.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView noMoreView;
        public TextView againView;
        public TextView loadMoreView;
        public TextView loadAllView;
        public ProgressBar progressBar;
        public RelativeLayout emptyLayout;
        /**
         * Root of the footer layout, the target of backgroundColorRes.
         */
        public FrameLayout rootLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreView = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            againView = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            loadAllView = (TextView) itemView.findViewById(R.id.tv_footer_load_all);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
            emptyLayout = (RelativeLayout) itemView.findViewById(R.id.rl_pai_reply_empty);
            rootLayout = (FrameLayout) itemView.findViewById(R.id.fl_root);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The footer belongs to no module, so it is kept out of the parent's per-module attach
        // dispatch.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FooterViewHolder) {
            return;
        }
        // Exceptions thrown by the parent's detach are caught and printed instead of being thrown
        // back to RecyclerView.
        try {
            super.onViewDetachedFromWindow(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Footer recycling is not passed on, since no module owns that row.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        super.onViewRecycled(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Matches the type that getItemViewType returns for the last position. Every other type is
        // created by the parent from the modules.
        if (viewType == 9999) {
            View adView = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            RecyclerView.ViewHolder holder = new FooterViewHolder(adView);
            return holder;
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 单独更新天气项
     */
    public void updateWeather(HomeWeatherEntity entity) {
        // Only the first weather module found is updated. With none, the method does nothing, not
        // even a notify.
        List<InfoFlowWeatherAdapter> weatherList = findModules(InfoFlowWeatherAdapter.class);
        if (weatherList != null && !weatherList.isEmpty()) {
            InfoFlowWeatherAdapter adapter = weatherList.get(0);
            InfoFlowWeatherEntity weatherEntity = adapter.getEntity();
            // A null entity or a module without an entity skips the copy, but the row is still
            // notified below.
            if (entity != null && weatherEntity != null) {

                // Tips are overwritten only by a non-empty weather string. City, weather type and
                // icon are always copied, even when empty.
                if (!StringUtil.isEmpty(entity.getWeather())) {
                    weatherEntity.setTips(entity.getWeather());
                }
                weatherEntity.setCity(entity.getCity_name());
                weatherEntity.setWeather_type(entity.getWeather_type());
                weatherEntity.setIcon(entity.getWeather_pic());
            }
            // The value passed is the module's index in modules, found with indexOf on the same
            // object.
            notifyItemChanged(modules.indexOf(adapter));
        }
    }

    /**
     * 根据返回的数据更新footer的状态
     */
    public void updateFooterState(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        // A null entity is treated as no more data, so the footer goes to 1105.
        if (entity == null) {
            setFooterState(1105);
        } else {
            List<ModuleItemEntity> feed = entity.getData().getFeed();
            // A non-empty feed means more may follow, so the footer goes to 1104. A null or empty
            // feed ends paging with 1105.
            if (feed != null && feed.size() != 0) {
                setFooterState(1104);
            } else {
                setFooterState(1105);
            }
        }
    }

    public void setNoMoreText(String noMoreText) {
        this.noMoreText = noMoreText;
    }

    public void setStateListener(OnFooterClickListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setLongClickListener(OnModuleLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Returns a new list of the modules whose class is exactly clazz, in list order. The local
     * modules variable shadows the field, so the field is untouched.
     */
    public <E extends QfModuleAdapter> List<E> filterModules(List<QfModuleAdapter> moduleAdapters, Class<E> clazz) {
        List<E> modules = new ArrayList<>();
        for (QfModuleAdapter module : moduleAdapters) {
            // getClass().equals means subclasses of clazz do not match. A subclass of
            // InfoFlowWeatherAdapter would not be found by updateWeather.
            if (module.getClass().equals(clazz)) {
                modules.add((E) module);
            }
        }
        return modules;
    }

    /**
     * 寻找和clazz对应的adapter，返回moudle的下标，找不到时返回0
     */
    public int indexOfModule(Class clazz) {
        int index = 0;
        for (int i = 0; i < getModules().size(); i++) {
            // The first match wins; the loop stops there, so later modules of the same class are
            // ignored.
            if (getModules().get(i).getClass().equals(clazz)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 把data转换为对应的entity，data不是JSONObject时返回null
     */
    public static <T> T fromJson(Object object, Class clazz) {
        try {
            // The cast fails with ClassCastException for data that is not a JSONObject, and the
            // catch turns that into null. This is why every case in buildModule checks for null.
            String json = ((JSONObject) object).toJSONString();
            // T comes from the assignment target. The cast is unchecked, so the caller's variable
            // type must match clazz, or the failure shows up later at first use.
            return (T) JSON.parseObject(json, clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Searches the live modules list. The returned list is new, so changing it does not change
     * modules.
     */
    public <E extends QfModuleAdapter> List<E> findModules(Class<E> clazz) {
        List<E> list = filterModules(getModules(), clazz);
        return list;
    }

}
