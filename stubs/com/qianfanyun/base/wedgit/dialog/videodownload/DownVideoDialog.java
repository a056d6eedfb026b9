// Stand-in for the maker's base library: DownVideoDialog, saving a video to the phone with its progress.
package com.qianfanyun.base.wedgit.dialog.videodownload;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import download.DownloadCallback;
import download.FileDownloader;
import okhttp3.Call;

public class DownVideoDialog extends DialogFragment {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TextView progress;

    /** Shows the dialog and downloads url into the video folder; a toast tells the result. */
    public void show(FragmentManager manager, String url) {
        show(manager, "DownVideoDialog");
        FileDownloader.getInstance().download(url, new DownloadCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDownloadProgress(long current, long total, boolean done) {
                main.post(() -> {
                    if (progress != null && total > 0) progress.setText("正在保存 " + current * 100 / total + "%");
                });
            }

            @Override
            public void onDownloadFailure(String message) {
                main.post(() -> finish("保存失败"));
            }

            @Override
            public void onStartDownload(Call call) {
            }

            @Override
            public void onDownloadSuccess(String path) {
                main.post(() -> finish("已保存到 " + path));
            }
        });
    }

    private void finish(String text) {
        if (getContext() != null) Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        progress = new TextView(requireContext());
        progress.setText("正在保存");
        dialog.setContentView(progress);
        return dialog;
    }
}
