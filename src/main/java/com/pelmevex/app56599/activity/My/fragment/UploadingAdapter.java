/*
 * Binds each in-progress UploadTask to a row of the uploading list. convert tests the task against
 * three kinds, OldPublishForumTask, ForumPublishTask and PaiPublishTask, each with its own page
 * data. For a matching kind it sets a row tap that opens the detail screen, a thumbnail from the
 * first file with a video icon unless that file's type is 0, and a progress bar from the task's
 * progress values. It also sets a tip counting files in upload state 2 against all files, and a
 * cancel control that opens a confirmation dialog. A task of none of these kinds leaves the row's
 * views unchanged.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.forum.OldPublishForumTask;
import com.pelmevex.app56599.entity.pai.PaiPublishTask;
import com.pelmevex.app56599.newforum.entity.NewAddImgTextEntity;
import com.pelmevex.app56599.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RImageView;

import imageloader.ImageLoader;

import java.util.List;

import upload.ForumPublishTask;
import upload.UploadTask;

public class UploadingAdapter extends BaseQuickAdapter<UploadTask, BaseView> {

    public UploadingAdapter(int item_my_draft_uploading, List<UploadTask> uploadingTasks) {
        super(item_my_draft_uploading, uploadingTasks);
    }

    /**
     * Package-private so the row click listeners can build dialogs and start the detail activity
     * with the adapter's context.
     */
    Context getItemContext() {
        return mContext;
    }

    @Override
    public void convert(@NonNull BaseView baseView, UploadTask uploadTask) {
        TextView tvTip = baseView.getView(R.id.tv_progress_tip);
        TextView cancel = baseView.getView(R.id.cancel);
        ImageView videoIcon = baseView.getView(R.id.iv_video_begin);
        ProgressBar progressBar = baseView.getView(R.id.progress);
        RImageView mImageView = baseView.getView(R.id.iv_pic);

        // Each branch sets every row view, so a recycled row shows no state from the task it held
        // before.
        if (uploadTask instanceof OldPublishForumTask) {
            OldPublishForumTask task = (OldPublishForumTask) uploadTask;
            baseView.itemView.setOnClickListener(new DraftItemClickListener(this, (task)));
            OldPublishForumPageData oldPublishForumPageData = task.pageData;
            // Only the first block of mAddList supplies the thumbnail; the list must hold at least
            // one block or get(0) throws.
            if (oldPublishForumPageData.mAddList.get(0).getImagePath().size() > 0) {
                if (oldPublishForumPageData.mAddList.get(0).getImagePath().size() > 0) {
                    ImageLoader.INSTANCE.load(mImageView,
                            oldPublishForumPageData.mAddList.get(0).getImagePath().get(0).getPath());
                    // Type 0 hides the video icon; any other type shows it.
                    if (oldPublishForumPageData.mAddList.get(0).getImagePath().get(0).getType() == 0) {
                        videoIcon.setVisibility(View.GONE);
                    } else {
                        videoIcon.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Clearing the image keeps a recycled row from showing an earlier task's
                // thumbnail.
                mImageView.setImageDrawable(null);
                videoIcon.setVisibility(View.GONE);
            }

            // Counts images over all blocks: blocks holding 2 and 3 images give a total of 5.
            int totalPicSize = 0;
            for (NewAddImgTextEntity newAddImgTextEntity : oldPublishForumPageData.mAddList) {
                totalPicSize += newAddImgTextEntity.getImagePath().size();
            }

            int uploadedPicsSize = 0;
            for (NewAddImgTextEntity addImgTextEntity : oldPublishForumPageData.mAddList) {
                for (FileEntity fileEntity : addImgTextEntity.getImagePath()) {
                    if (fileEntity.getUploadState() == 2) {
                        uploadedPicsSize++;
                    }
                }
            }
            // Both values are scaled by 100 and truncated, keeping two decimal places of the
            // progress; a total of 3.5 and a current of 1.274 give max 350 and progress 127.
            progressBar.setMax((int) (task.getTotalProgress() * 100.0));
            progressBar.setProgress((int) (task.getCurrentProgress() * 100.0));

            tvTip.setText("正在上传中（" + uploadedPicsSize + "/" + totalPicSize + ")");
            // Cancel disappears once every counted file is in state 2. With 4 of 5 done the tip
            // reads 4/5 and cancel stays; a task with no images gives 0/0 and no cancel.
            if (uploadedPicsSize == totalPicSize) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                // A new listener on each bind replaces the one from the row's previous task.
                cancel.setOnClickListener(new DraftCancelClickListener(this, (task)));
            }
        }

        if (uploadTask instanceof ForumPublishTask) {
            ForumPublishTask task = (ForumPublishTask) uploadTask;
            baseView.itemView.setOnClickListener(new ForumItemClickListener(this, (task)));
            PublishForumPageData OldPublishForumPageData = task.pageData;
            // The thumbnail comes from uploadFiles; when that list is empty, a fixed icon stands
            // in if fujianFiles has entries, otherwise the image is cleared.
            if (OldPublishForumPageData.uploadFiles.size() > 0) {
                ImageLoader.INSTANCE.load(mImageView, OldPublishForumPageData.uploadFiles.get(0).getPath());
                if (OldPublishForumPageData.uploadFiles.get(0).getType() == 0) {
                    videoIcon.setVisibility(View.GONE);
                } else {
                    videoIcon.setVisibility(View.VISIBLE);
                }

            } else {
                videoIcon.setVisibility(View.GONE);
                if (OldPublishForumPageData.fujianFiles.size() > 0) {
                    ImageLoader.INSTANCE.loadResource(mImageView, R.mipmap.fujian_icon);
                } else {
                    mImageView.setImageDrawable(null);
                }
            }
            // Both file lists count toward the tip: 2 uploadFiles with 1 done plus 1 fujianFiles
            // entry done give 2/3.
            int totalPicSize = 0;
            int uploadedPicsSize = 0;
            for (FileEntity fileEntity : OldPublishForumPageData.uploadFiles) {
                if (fileEntity.getUploadState() == 2) {
                    uploadedPicsSize++;
                }
            }
            for (FileEntity fileEntity : OldPublishForumPageData.fujianFiles) {
                if (fileEntity.getUploadState() == 2) {
                    uploadedPicsSize++;
                }
            }

            totalPicSize = OldPublishForumPageData.uploadFiles.size() + OldPublishForumPageData.fujianFiles.size();

            progressBar.setMax((int) (task.getTotalProgress() * 100.0));
            progressBar.setProgress((int) (task.getCurrentProgress() * 100.0));

            tvTip.setText("正在上传中（" + uploadedPicsSize + "/" + totalPicSize + ")");
            // Same rule as above: cancel shows only while the two counts differ.
            if (uploadedPicsSize == totalPicSize) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new ForumCancelClickListener(this, (task)));
            }
        }

        if (uploadTask instanceof PaiPublishTask) {
            PaiPublishTask task = (PaiPublishTask) uploadTask;
            baseView.itemView.setOnClickListener(new PaiItemClickListener(this, task));
            PaiPublishPageData OldPublishForumPageData = task.uploadData;
            // Only fileEntityList feeds this kind: its first entry gives the thumbnail and its
            // size is the total.
            if (OldPublishForumPageData.fileEntityList.size() > 0) {
                ImageLoader.INSTANCE.load(mImageView, OldPublishForumPageData.fileEntityList.get(0).getPath());
                if (OldPublishForumPageData.fileEntityList.get(0).getType() == 0) {
                    videoIcon.setVisibility(View.GONE);
                } else {
                    videoIcon.setVisibility(View.VISIBLE);
                }
            } else {
                mImageView.setImageDrawable(null);
                videoIcon.setVisibility(View.GONE);
            }
            int totalPicSize = 0;
            for (FileEntity fileEntity : OldPublishForumPageData.fileEntityList) {
                totalPicSize += 1;
            }

            int uploadedPicsSize = 0;
            for (FileEntity fileEntity : OldPublishForumPageData.fileEntityList) {
                if (fileEntity.getUploadState() == 2) {
                    uploadedPicsSize++;
                }
            }

            progressBar.setMax((int) (task.getTotalProgress() * 100.0));
            progressBar.setProgress((int) (task.getCurrentProgress() * 100.0));

            tvTip.setText("正在上传中（" + uploadedPicsSize + "/" + totalPicSize + ")");
            // Three files with all three in state 2 give 3/3 and hide cancel; an empty list gives
            // 0/0 and also hides it.
            if (uploadedPicsSize == totalPicSize) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new PaiCancelClickListener(this, task));
            }

        }
    }
}
