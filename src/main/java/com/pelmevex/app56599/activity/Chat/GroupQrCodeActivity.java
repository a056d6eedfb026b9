/*
 * Shows a group's avatar, name, description and QR code from intent extras, and lets the user save
 * or share a snapshot of the QR code card. A Glide listener sets qrCodeReady when the QR image
 * arrives, and both buttons do nothing but show a loading snackbar until then. Save and share both
 * render the card to a JPEG through saveQrCode, then pass that file to AlbumUtil.saveImage. The
 * path returned by its callback is kept in savedPath, so later shares reuse it instead of
 * rendering again. finish deletes the temporary directory used for share images.
 */
package com.pelmevex.app56599.activity.Chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import bitmap.BitmapUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.IntentHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.AlbumUtil;
import com.qianfanyun.base.util.ImageHelper;
import com.wangjing.utilslibrary.StringUtil;

import constants.StoragePaths;

import files.FileUtils;

import com.bumptech.glide.request.target.Target;

import java.io.File;

public class GroupQrCodeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imv_finish)
    ImageView imvFinish;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    /**
     * Copied from the intent extras in init; any of them is null when its extra is absent.
     */
    public String groupAvatar;
    public String groupName;
    public String groupDesc;
    public String qrCodeUrl;
    /**
     * Found by findViewById in initView rather than bound by ButterKnife.
     */
    public ImageView qrCodeImage;
    public RelativeLayout qrCodeLayout;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Set to true only in the Glide success callback and never reset, so a failed load keeps both
     * buttons disabled.
     */
    public boolean qrCodeReady = false;
    /**
     * Empty until a save or share callback succeeds; share tests it for emptiness to decide
     * whether a new snapshot is needed, so a share after a save reuses the saved image.
     */
    public String savedPath = "";
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.tv_hello)
    TextView tvHello;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_group_qrcode);
        ButterKnife.bind(this);

        setSlideBack();
        final Toolbar mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        // Removes the toolbar's default content insets so its children start at the edges.
        mToolbar.setContentInsetsAbsolute(0, 0);

        // The extras must be read before initView, which uses them.
        groupAvatar = getIntent().getStringExtra("group_avatar");
        groupName = getIntent().getStringExtra("group_name");
        groupDesc = getIntent().getStringExtra("group_desc");
        qrCodeUrl = getIntent().getStringExtra("qrcode_url");

        initView();
    }


    private void initView() {
        qrCodeImage = findViewById(R.id.sdv_qrcode);
        qrCodeLayout = findViewById(R.id.rl_qr_code);

        // With no avatar extra the image view keeps whatever the layout gives it.
        if (groupAvatar != null) {
            ImageHelper.INSTANCE.loadImage(ivGroup, Uri.parse(groupAvatar));
        }

        if (qrCodeUrl != null) {
            // The placeholder and the error image are the same grey colour, so a failed load looks
            // like a pending one. Both listener methods return false, so Glide still puts the
            // result on the view itself.
            Glide.with(qrCodeImage).load(Uri.parse(qrCodeUrl)).placeholder(R.color.color_grey_no_image).error(R.color.color_grey_no_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    qrCodeReady=true;
                    return false;
                }
            }).into(qrCodeImage);
        }

        tvGroupName.setText(groupName);
        tvGroupDesc.setText(groupDesc);
        tvSave.setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                if (qrCodeReady) {

                    // The millisecond timestamp gives each save its own file name, of the form
                    // SAVE_DIR + "QR_CODE" + millis + ".jpg".
                    final String path = StoragePaths.SAVE_DIR + "QR_CODE" + System.currentTimeMillis() + ".jpg";

                    // The directory must exist before saveQrCode writes the bitmap file into it.
                    FileUtils.createDirectory(StoragePaths.SAVE_DIR);

                    saveQrCode(path);

                    // On success the inserted path replaces savedPath, and the snackbar action
                    // opens that path.
                    AlbumUtil.saveImage( path, new AlbumUtil.SaveCallback() {

                        @Override
                        public void onError(String msg) {
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(String insertPath) {
                            savedPath = insertPath;
                            Snackbar.make(qrCodeLayout, "保存成功", Snackbar.LENGTH_LONG).setAction("查看", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    IntentHelper.openImageFile(mContext, insertPath);
                                }
                            }).show();
                        }
                    });
                } else {
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_share:
                if (qrCodeReady) {
                    // The first share renders into TEMP_DIR; any later share, or a share after a
                    // save, reuses savedPath.
                    if (StringUtil.isEmpty(savedPath)) {
                        FileUtils.createDirectory(StoragePaths.TEMP_DIR);

                        final String path = StoragePaths.TEMP_DIR + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                        saveQrCode(path);

                        AlbumUtil.saveImage( path, new AlbumUtil.SaveCallback() {
                            @Override
                            public void onError(String msg) {
                                showToast(msg);
                            }

                            @Override
                            public void onSuccess(String insertPath) {
                                savedPath = insertPath;
                                // The share URI is built from the path the album call returns, not
                                // from the temporary path that was rendered.
                                Uri imageUri = Uri.fromFile(new File(savedPath));
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                shareIntent = Intent.createChooser(shareIntent, "分享群二维码");
                                startActivity(shareIntent);

                            }
                        });
                    } else {

                        // Same chooser as in the callback above, but built from the stored path
                        // without rendering again.
                        Uri imageUri = Uri.fromFile(new File(savedPath));
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent = Intent.createChooser(shareIntent, "分享群二维码");
                        startActivity(shareIntent);

                    }

                } else {
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the bitmap left in the layout's drawing cache by saveQrCode, if one was ever
        // built.
        if (qrCodeLayout.getDrawingCache() != null) {
            qrCodeLayout.getDrawingCache().recycle();
        }
    }

    /**
     * Closes the screen through finish, so the temporary directory is removed as well.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void finish() {
        // Removes every share snapshot written to TEMP_DIR; both back and onBackPressed also come
        // through here.
        FileUtils.delete(new File(StoragePaths.TEMP_DIR));
        super.finish();
    }

    // Captures the QR code layout into a file, showing the greeting and hiding the buttons meanwhile
    public final String saveQrCode(String path) {

        tvHello.setVisibility(View.VISIBLE);
        rlButton.setVisibility(View.INVISIBLE);

        // The visibility changes above take effect in this capture, which runs synchronously on
        // the calling thread before they are reverted.
        qrCodeLayout.buildDrawingCache();
        BitmapUtils.saveToFile(qrCodeLayout.getDrawingCache(), new File(path), 100, false);

        tvHello.setVisibility(View.INVISIBLE);
        rlButton.setVisibility(View.VISIBLE);

        // Returns the argument unchanged; neither caller in this class uses the result.
        return path;
    }

    @Override
    public void onBackPressed() {
        // Routes the back press through finish so the temporary directory cleanup runs.
        finish();
    }
}
