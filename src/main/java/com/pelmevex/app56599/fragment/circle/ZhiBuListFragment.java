/*
 * Fetches a paged, searchable list of ZhiBuEntity items from ZhiBuService and shows it in a
 * PullRefreshRecycleView; tapping a row opens its direct target through ActionRouter. initView
 * binds the adapter, wires the search controls and starts the first load. loadList requests 30
 * items for the view's current page using the shared searchText, and its callback either adds the
 * rows or reports failure. Typing in or cancelling a search resets the page and reloads. applySkin
 * paints the tab bar and root view from the bar colors of a skin module.
 */
package com.pelmevex.app56599.fragment.circle;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.ZhiBuEntity;
import com.pelmevex.app56599.entity.ZhiBuResponseEntity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtil;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import api.ZhiBuService;

import http.HttpManager;

import retrofit2.Call;

public class ZhiBuListFragment extends BaseHomeFragment {

    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.recyclerView)
    PullRefreshRecycleView recyclerView;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;
    @BindView(R.id.edit_contacts_name)
    EditText editContactsName;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.rl_real_search)
    RelativeLayout rlRealSearch;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Holds the current search filter; an empty string requests the unfiltered list, and it is
     * sent with every page request.
     */
    public String searchText = "";

    /**
     * Reloads through loadList using whatever page and searchText the fragment holds, so callers
     * reset the page first.
     */
    public static void refreshData(ZhiBuListFragment circleFragment) {
        circleFragment.loadList();
    }

    /**
     * Turns the object back into JSON text and parses it as cls; if o is not a fastjson
     * JSONObject, the cast throws ClassCastException and null is returned.
     */
    public static <T> T castObject(Object o, Class cls) {
        try {
            return (T) JSON.parseObject(((JSONObject) o).toJSONString(), cls);
        } catch (ClassCastException e) {
            return null;
        }

    }


    /**
     * Stores fromMainActivity in the arguments, where initView reads it to show or hide the back
     * button.
     */
    public static ZhiBuListFragment newInstance(boolean fromMainActivity) {
        ZhiBuListFragment zhiBuListFragment = new ZhiBuListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromMainActivity", fromMainActivity);
        zhiBuListFragment.setArguments(bundle);
        return zhiBuListFragment;
    }

    @Override
    public void onFirstUserVisible() {
        LogUtil.d("dangzhibu=================onFirstUserVisible");
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void applySkin(Module module) {
        // With no module passed in, the "tribe" module from ConfigProvider is used; if that is
        // also missing, nothing is skinned.
        if (module == null) {
            module = ConfigProvider.getInstance(getActivity()).getModuleByType("tribe");
        }
        if (module == null) return;
        mainTabBar.setModule(module);
        // Empty entries are dropped, e.g. {"#FF0000", "", "#0000FF"} keeps two colors; each kept
        // entry must be a string that Color.parseColor accepts.
        String[] bar_color = module.getBar_color();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < bar_color.length; i++) {
            if (!TextUtils.isEmpty(bar_color[i])) {
                strings.add(bar_color[i]);
            }

        }
        final int[] colors = new int[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            int color = Color.parseColor(strings.get(i));
            colors[i] = color;
        }
        // Two or more colors make a left-to-right gradient, one makes a solid fill, and none falls
        // back to the app's main color from ConfigHelper.
        if (colors.length > 1) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            mainTabBar.setBackground(drawable);
            rootView.setBackground(drawable);
        } else if (colors.length == 1) {
            ColorDrawable colorDrawable = new ColorDrawable(colors[0]);
            mainTabBar.setBackground(colorDrawable);
            rootView.setBackground(colorDrawable);
        } else {
            ColorDrawable colorDrawable = new ColorDrawable(ConfigHelper.getColorMainInt(mContext));
            mainTabBar.setBackground(colorDrawable);
            rootView.setBackground(colorDrawable);
        }
    }

    public final void loadList() {
        // The page number is read from recyclerView at call time, and 30 matches the page size set
        // in initView.
        HttpManager.getInstance().create(ZhiBuService.class).getZhiBuList(searchText, recyclerView.getmPage(), 30).enqueue(new ResponseCallback<BaseEntity<ZhiBuResponseEntity>>(){

            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ZhiBuResponseEntity>> call, Throwable t, int load) {
                // When page 1 fails, the whole area shows the failed view; a later page only marks
                // load-more as failed, so rows already shown stay.
                mLoadingView.dismissLoadingView();
                if (recyclerView.getmPage() == 1) {
                    mLoadingView.showFailed(0);
                } else {
                    recyclerView.showLoadMoreFailed();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ZhiBuResponseEntity> response, int load) {
                // A non-success server response is handled exactly like a network failure.
                mLoadingView.dismissLoadingView();
                if (recyclerView.getmPage() == 1) {
                    mLoadingView.showFailed(0);
                } else {
                    recyclerView.showLoadMoreFailed();
                }
            }

            @Override
            public void onSuc(BaseEntity<ZhiBuResponseEntity> response) {
                mLoadingView.dismissLoadingView();
                // Null data, or an empty later page, adds nothing; an empty first page (a search with
                // no match) empties the list.
                if (response.getData() != null && (response.getData().list.size() > 0 || recyclerView.getmPage() == 1)) {
                    recyclerView.addData(response.getData().list);
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    public final void onRefreshRequest(int pagerIndex, int count) {
        // pagerIndex and count are ignored, because loadList reads the page from recyclerView
        // itself.
        loadList();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu_list;
    }



    @Override
    public void onReleaseData() {

    }

    public void onEventMainThread(LoginEvent event) {

    }

    @Override
    public void initView() {
        // Kept equal to the 30 items that loadList requests per page.
        recyclerView.setmPageSize(30);
        // The loading view stays until any loadList callback dismisses it.
        mLoadingView.showLoading(false);

        recyclerView.bindAdapter(new BaseQuickAdapter<ZhiBuEntity, BaseView>(R.layout.item_zhibu) {
            @Override
            public void convert(@NonNull BaseView helper, ZhiBuEntity item) {
                ImageView imageView = (ImageView) helper.getView(R.id.image);
                ImageHelper.INSTANCE.loadImage(imageView, item.cover);
                helper.setText(R.id.tv_name, item.name);
                // The listener is set on every bind, so a recycled row always navigates to the
                // item it currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionRouter.navigate(ZhiBuListFragment.this.mContext, item.direct, false);
                    }
                });
            }
        }, (pagerIndex, count) -> {
            onRefreshRequest(pagerIndex, count);
        });

        rlSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only swaps the placeholder bar for the real search row; no request is made until
                // the text changes.
                rlSearchBar.setVisibility(View.GONE);
                rlRealSearch.setVisibility(View.VISIBLE);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter is cleared and the page reset before reloading, so the request asks
                // for page 1 of the full list.
                searchText = "";
                rlSearchBar.setVisibility(View.VISIBLE);
                rlRealSearch.setVisibility(View.GONE);
                recyclerView.resetPage();
                refreshData(ZhiBuListFragment.this);
            }
        });
        editContactsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new request from page 1 with the new text, including edits
                // that leave the field empty.
                searchText = s.toString();
                recyclerView.resetPage();
                refreshData(ZhiBuListFragment.this);
            }
        });
        // The first load runs after all listeners are attached.
        loadList();

        // Coming from the main activity hides the back button; otherwise it is shown and finishes
        // the host activity.
        boolean fromMainActivity = (boolean) getArguments().get("fromMainActivity");
        if (fromMainActivity) {
            rl_back.setVisibility(View.GONE);
        } else {
            rl_back.setVisibility(View.VISIBLE);
        }
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fromMainActivity) {
                    getActivity().finish();
                }
            }
        });
    }
    
}
