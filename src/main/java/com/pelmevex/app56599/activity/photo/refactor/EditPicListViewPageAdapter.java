/*
 * Supplies one editable picture page per selected file to a ViewPager and saves the edits of all
 * pages together. instantiateItem builds each page once through createPageView and keeps it in
 * viewCache, so a page removed from the pager keeps its edit state and saveEdits can reach it by
 * index. saveEdits applies every page's edit and counts the files flagged as edited. It then
 * starts their saves and joins the results through the shared counters into one callback, with a
 * non-cancelable progress dialog shown meanwhile.
 */
package com.pelmevex.app56599.activity.photo.refactor;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app56599.activity.photo.editpic.EditCollectView;
import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode;
import com.pelmevex.app56599.wedgit.EditPicViewPager;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.utilslibrary.ActivityStack;

import callback.MapAddressCallback;

import java.util.List;

public class EditPicListViewPageAdapter extends PagerAdapter {

    public EditPicViewPager viewPager;
    public Context context;
    public List<FileEntity> fileList;
    /**
     * Page views by position. Entries are never removed, so every view created stays reachable for
     * saveEdits.
     */
    public SparseArray<View> viewCache;
    /**
     * Counters shared with the save callbacks. Both are reset at the start of each saveEdits call.
     */
    public int finishedCount = 0;
    public int pendingCount = 0;

    public EditPicListViewPageAdapter(Context context, List<FileEntity> fileList, EditPicViewPager viewPager) {
        this.context = context;
        this.fileList = fileList;
        this.viewPager = viewPager;
        viewCache = new SparseArray<>(this.fileList.size());
    }

    /**
     * 保存图片编辑操作
     */
    public void saveEdits(final MapAddressCallback<Boolean> callback) {
        // Reads viewCache for every index, so each page must already have been instantiated. The
        // activity sets an offscreen limit equal to the list size so that all pages are created.
        finishedCount = 0;
        pendingCount = 0;
        for (int i = 0; i < fileList.size(); i++) {
            EditCollectView collectView = (EditCollectView) viewCache.get(i);
            collectView.applyEdit();
        }
        // Counting finishes before any save starts, so pendingCount is the full total even if a
        // save reports back synchronously. Example: three files with two edited gives pendingCount
        // 2, and two successes bring finishedCount to 2 and report true.
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).isHasEdited()) {
                pendingCount++;
            }
        }

        if (pendingCount > 0) {
            final ProgressDialog dialog = new ProgressDialog(ActivityStack.getCurrentActivity());
            dialog.setMessage("正在加载...");
            dialog.setCancelable(false);
            dialog.show();
            final boolean[] failed = {false};

            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).isHasEdited()) {
                    EditCollectView collectView = (EditCollectView) viewCache.get(i);
                    collectView.saveEdit(new MapAddressCallback<Boolean>() {
                        @Override
                        public void getData(Boolean returnContent) {
                            // Success is reported once, when the last pending save succeeds. The
                            // first failure dismisses the dialog and reports false at once,
                            // without waiting for the rest.
                            if (returnContent) {
                                finishedCount++;
                                if (finishedCount == pendingCount) {
                                    dialog.dismiss();
                                    callback.getData(true);
                                }
                            } else if (!failed[0]) {
                                failed[0] = true;
                                dialog.dismiss();
                                callback.getData(false);
                            }
                        }
                    });
                }
            }

        } else {
            // Nothing was edited, so success is reported at once without a dialog.
            callback.getData(true);
        }
    }

    public final View createPageView(int position) {
        EditCollectView view = new EditCollectView(context);
        // While the page reports any mode other than IMGMode.NONE the pager cannot be swiped.
        // Going back to NONE makes it scrollable again.
        view.bindData(context, fileList.get(position), new MapAddressCallback<IMGMode>() {
            @Override
            public void getData(IMGMode returnContent) {
                if (returnContent == IMGMode.NONE) {
                    viewPager.setScrollable(true);
                } else {
                    viewPager.setScrollable(false);
                }
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return fileList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view from the pager. It stays in viewCache for reuse.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager destroy and
        // re-instantiate all of them. The cache then hands back the same views with their edits
        // intact.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewCache.get(position);
        if (view == null) {
            view = createPageView(position);
            viewCache.put(position, view);
        }
        container.addView(view);
        return view;
    }
}
