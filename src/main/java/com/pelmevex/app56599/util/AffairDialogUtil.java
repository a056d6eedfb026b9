/*
 * Shows pop-up feedback for app events described by an AffairEntity, as dialogs, plain toasts and
 * styled toasts. showAffairByType is the dispatcher: it picks a dialog or toast from an integer
 * code and copies the entity's fields into the matching show method. Each dialog method builds its
 * dialog on the top Activity from ActivityStack and catches any exception, so a failed dialog only
 * prints a stack trace. Code 8 defers to showAffairDialog, which picks a one- or two-button dialog
 * from the entity's button texts.
 */
package com.pelmevex.app56599.util;

import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app56599.wedgit.CustomToast;
import com.pelmevex.app56599.wedgit.SuccessToast;
import com.pelmevex.app56599.wedgit.dialog.FinishTaskDialog;
import com.pelmevex.app56599.wedgit.dialog.GoldLowDialog;
import com.pelmevex.app56599.wedgit.dialog.LevelUpDialog;
import com.pelmevex.app56599.wedgit.dialog.RankLowDialog;
import com.qianfanyun.base.entity.gold.AffairEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;
import dialog.LoadingHelper;

public class AffairDialogUtil {

    public static void showAffair(AffairEntity affairEntity) {
        showAffairDialog(affairEntity);
    }

    /**
     * Shows the dialog only when ActivityStack has a context, but builds it on the top Activity.
     * Appending "" turns a null argument into the text "null" rather than passing null on.
     */
    public static void showFinishTaskDialog(String show_text, String desc, String btn_show_text, String link) {
        try {
            if (com.wangjing.utilslibrary.ActivityStack.getContext() != null) {
                LogUtil.e("FinishTaskDialog", "FinishTaskDialog");
                FinishTaskDialog.Builder.create(com.wangjing.utilslibrary.ActivityStack.getTopActivity())
                        .setTitle(show_text + "")
                        .setDesc(desc + "")
                        .setButtonText(btn_show_text + "")
                        .setLink(link + "")
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showGoldLowDialog(String desc, String link) {
        try {
            if (com.wangjing.utilslibrary.ActivityStack.getContext() != null) {
                LogUtil.e("GoldLowDialog", "GoldLowDialog");
                GoldLowDialog.Builder.create(com.wangjing.utilslibrary.ActivityStack.getTopActivity())
                        .setDesc(desc + "")//弹窗text
                        .setLink(link + "")
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The fourth argument goes to setLink, and showAffairByType passes the entity's link there.
     * level_per is sent to setRank.
     */
    public static void showLevelUpDialog(int level, String levelname, int level_per, String btn_show_text) {
        try {
            if (com.wangjing.utilslibrary.ActivityStack.getContext() != null) {
                LogUtil.e("LevelUpDialog", "LevelUpDialog");
                LevelUpDialog.Builder.create(com.wangjing.utilslibrary.ActivityStack.getTopActivity())
                        .setLevel(level, levelname)
                        .setRank(level_per)
                        .setLink(btn_show_text + "")
                        .show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showRankLowDialog(String desc, String link) {
        try {
            if (com.wangjing.utilslibrary.ActivityStack.getContext() != null) {
                LogUtil.e("RankLowDialog", "RankLowDialog");
                RankLowDialog.Builder.create(com.wangjing.utilslibrary.ActivityStack.getTopActivity())
                        .setDesc(desc + "")
                        .setLink(link + "")
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * duration goes straight to Toast.makeText, so it is expected to be Toast.LENGTH_SHORT (0) or
     * LENGTH_LONG (1). Null or empty text shows nothing.
     */
    public static void showToast(String show_text, int duration) {
        if (!StringUtil.isEmpty(show_text)) {
            android.widget.Toast.makeText(com.wangjing.utilslibrary.ActivityStack.getContext(), show_text + "", duration).show();
        }
    }

    public static void showCustomToast(String show_text, int duration) {

        // The toast is built and styled before the text check, so empty text still creates a
        // CustomToast but never shows it.
        CustomToast customToast = new CustomToast(com.wangjing.utilslibrary.ActivityStack.getContext());
        customToast.applyStyle(customToast, com.wangjing.utilslibrary.ActivityStack.getContext());
        if (!StringUtil.isEmpty(show_text)) {
            customToast.setText(show_text);
            // Only 1 maps to LENGTH_LONG; 0, 2 or a negative value all give LENGTH_SHORT.
            if (duration == 1) {
                customToast.setDuration(android.widget.Toast.LENGTH_LONG);
            } else {
                customToast.setDuration(android.widget.Toast.LENGTH_SHORT);
            }

            customToast.show();
        }
    }

    public static void showSuccessToast(String show_text, int duration) {
        LogUtil.log("ToastSuccess=========================");
        if (!StringUtil.isEmpty(show_text)) {
            SuccessToast.makeText(com.wangjing.utilslibrary.ActivityStack.getContext(), show_text + "", duration).show();
        }
    }

    /**
     * Codes 3 and 4 share one toast. Code 7 and any unlisted code do nothing, and a null entity
     * makes every case do nothing apart from the log line.
     */
    public static void showAffairByType(int hasaffair, AffairEntity affairEntity) {
        LogUtil.log("hasaffair-->"+hasaffair+" affairEntity-->"+(affairEntity==null?"null":affairEntity.toString()));
        switch (hasaffair) {

            case 1://任务完成
                if (affairEntity != null) {
                    // The button text is fixed here rather than taken from the entity.
                    showFinishTaskDialog("" + affairEntity.getTitle(),
                            "" + affairEntity.getDesc(),
                            "挑战成功!",
                            "" + affairEntity.getLink());
                }
                break;
            case 2://升级
                if (affairEntity != null) {
                    showLevelUpDialog(
                            affairEntity.getLevel(),
                            "" + affairEntity.getLevelname(),
                            affairEntity.getRank(),
                            "" + affairEntity.getLink()
                    );
                }
                break;
            case 3:
            case 4://成就
                if (affairEntity != null) {
                    showSuccessToast("" + affairEntity.getDesc(), 0);
                }
                break;
            case 5://荣誉等级不足
                if (affairEntity != null) {
                    showRankLowDialog("" + affairEntity.getDesc(), "" + affairEntity.getLink());
                }
                break;
            case 6://金币不足
                if (affairEntity != null) {
                    showGoldLowDialog("" + affairEntity.getDesc(), "" + affairEntity.getLink());
                }
                break;
            case 8://其他弹窗，聚合通知
                if (affairEntity != null) {
                    // Waits 3000 ms on TaskHandler, then shows the dialog only if an Activity is
                    // still on top; the Runnable captures the entity.
                    com.wangjing.utilslibrary.TaskHandler.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (com.wangjing.utilslibrary.ActivityStack.getTopActivity() != null) {
                                showAffair(affairEntity);
                            }
                        }
                    },3000);
                }
                break;
        }
    }

    /**
     * Expects a non-null entity; showAffairByType calls it only after a null check.
     */
    public static void showAffairDialog(AffairEntity affairEntity) {
        // If either button text is empty, a single-button dialog is used. It is labelled with the
        // left text when that is present, otherwise with the right; for example, left "" and right
        // "OK" give one "OK" button.
        if (TextUtils.isEmpty(affairEntity.getBtn_left_text()) || TextUtils.isEmpty(affairEntity.getBtn_right_text())) {
            LoadingHelper loadingHelper = new LoadingHelper(com.wangjing.utilslibrary.ActivityStack.getTopActivity());
            loadingHelper.showInfo(affairEntity.getTitle(), affairEntity.getDesc(), TextUtils.isEmpty(affairEntity.getBtn_left_text()) ? affairEntity.getBtn_right_text() : affairEntity.getBtn_left_text());
            loadingHelper.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The single-button path opens the link only when it is non-empty, then always
                    // dismisses.
                    if (!TextUtils.isEmpty(affairEntity.getLink())) {
                        ActionRouter.open(com.wangjing.utilslibrary.ActivityStack.getTopActivity(), affairEntity.getLink(), false);
                    }
                    loadingHelper.dismiss();
                }
            });
        } else {
            Custom2btnDialog dialog = new Custom2btnDialog(com.wangjing.utilslibrary.ActivityStack.getTopActivity());
            // Right text is passed before left text. The confirm button always routes to the link,
            // even an empty one, while cancel only dismisses.
            dialog.showInfo(affairEntity.getTitle(), affairEntity.getDesc(), affairEntity.getBtn_right_text(), affairEntity.getBtn_left_text());
            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionRouter.open(com.wangjing.utilslibrary.ActivityStack.getTopActivity(), affairEntity.getLink(), false);
                    dialog.dismiss();
                }
            });
            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
}
