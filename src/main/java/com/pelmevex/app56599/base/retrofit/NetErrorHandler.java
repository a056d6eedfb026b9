/*
 * Turns a server result code, its message and the request path into a user-facing reaction on
 * whatever activity ActivityStack reports as current. One static method switches on the code. Some
 * codes open a dialog whose buttons start a follow-up screen, a few hand off to helper classes,
 * and a fixed set is ignored. Every other code ends in a short toast unless the path is on a mute
 * list. Several branches wrap their UI work in runOnUiThread, while the others build dialogs or
 * toasts on the calling thread, and nothing is kept between calls apart from the constant path
 * list.
 */
package com.pelmevex.app56599.base.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.My.EditPersonInfoActivity;
import com.pelmevex.app56599.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app56599.activity.My.PersonDetailActivity;
import com.pelmevex.app56599.activity.My.VerifyBindPhoneActivity;
import com.pelmevex.app56599.activity.My.identification.IdentificationInfoActivity;
import com.pelmevex.app56599.util.ErrorDialogHelper;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.util.LoginRedirectHelper;
import com.pelmevex.app56599.wedgit.dialog.MakeFriendsPayDialog;
import com.pelmevex.app56599.wedgit.PhoneBindDialog;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;

import dialog.LoadingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import config.ConfigManager;

public class NetErrorHandler {
    // Request paths whose errors are never shown as a toast.
    private static final String[] noToastPath = {"user/account-del", "evnelope/consume-v2", "encourage/view-counts", "site/share-sum", "forum/reply-thread", "forum/reply-inner"};

    /**
     * code selects the branch and message is the text shown in the dialog or toast. path is read
     * only in the default branch, where it must be non-null because contains is called on it. Most
     * branches first check that a current context or activity exists and return silently if not,
     * so errors arriving with no visible screen are dropped.
     */
    public static void handleRet(final int code, final String message, String path) {
        switch (code) {
            // Code 4 shows a dialog reporting the account as frozen. When message is empty the
            // body holds only the fixed explanation; otherwise message is appended after a bold
            // heading on how to unfreeze. Both texts are parsed as HTML so the br and b tags
            // render.
            case 4:
                if (ActivityStack.getCurrentContext() != null) {
                    // runOnUiThread runs the work at once when already on the main thread and
                    // otherwise queues it there, so this branch can be reached from a background
                    // callback.
                    ActivityStack.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The activity is looked up again inside run so the dialog attaches to
                            // whichever activity is current when the runnable executes, not when
                            // it was posted.
                            Activity activity = ActivityStack.getCurrentActivity();
                            final LoadingHelper freezeDialog = new LoadingHelper(activity);
                            // Touches outside are ignored, so the dialog closes only through its
                            // confirm button, whose listener below just dismisses it.
                            freezeDialog.setCanceledOnTouchOutside(false);
                            freezeDialog.showInfo("账号已被冻结", TextUtils.isEmpty(message) ? Html.fromHtml("您的账号存在异常，为保护账号安全，现已冻结，无法登录") : Html.fromHtml("您的账号存在异常，为保护账号安全，现已冻结，无法登录<br/><br/><b>解冻方法：</b><br/>" + message), "知道了");
                            freezeDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    freezeDialog.dismiss();
                                }
                            });
                        }
                    });
                    return;
                }
                return;
            case 5:
                if (ActivityStack.getCurrentContext() != null) {
                    ActivityStack.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = ActivityStack.getCurrentActivity();
                            // Duration 0 is Toast.LENGTH_SHORT. The default toast view is replaced
                            // by the toast_login layout, and gravity 17 is Gravity.CENTER, so the
                            // message appears centred in that layout's toastTv text view.
                            Toast makeText = Toast.makeText(activity, message, 0);
                            View inflate = LayoutInflater.from(activity).inflate(R.layout.toast_login, null, false);
                            makeText.setView(inflate);
                            makeText.setGravity(17, 0, 0);
                            ((TextView) inflate.findViewById(R.id.toastTv)).setText(message);
                            makeText.show();
                        }
                    });
                    return;
                }
                return;
            case 401:
            case 2005:
            case 2006:
            case 2007:
                // Codes 401 and 2005 to 2007 produce no UI here; LoginRedirectHelper receives the
                // code and decides what to do.
                LoginRedirectHelper.handle(code);
                return;
            case 712:
                // Code 712 builds its dialog on the calling thread without runOnUiThread. The
                // confirm button opens PersonDetailActivity, and the cancel button only dismisses.
                if (ActivityStack.getCurrentContext() != null) {
                    final Custom2btnDialog custom2btnDialog = new Custom2btnDialog(ActivityStack.getCurrentActivity());
                    custom2btnDialog.showInfo("" + message, "去完善", "取消");
                    custom2btnDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Context context = ActivityStack.getCurrentContext();
                            if (context != null) {
                                Intent intent = new Intent(context, PersonDetailActivity.class);
                                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets
                                // startActivity succeed when the current context is not an
                                // Activity.
                                intent.addFlags(268435456);
                                context.startActivity(intent);
                            }
                            custom2btnDialog.dismiss();
                        }
                    });
                    custom2btnDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            custom2btnDialog.dismiss();
                        }
                    });
                    return;
                }
                return;
            // Unlike most branches, code 1009 tests the current activity rather than the current
            // context. Its OK button only closes the dialog, while the cancel button, labelled to
            // contact the administrator, is the one that acts.
            case 1009:
                if (ActivityStack.getCurrentActivity() != null) {
                    final PhoneBindDialog phoneBindDialog = new PhoneBindDialog(ActivityStack.getCurrentActivity());
                    phoneBindDialog.showWithThreeButtons("" + message, "知道了", "联系管理员");
                    phoneBindDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            phoneBindDialog.dismiss();
                        }
                    });
                    phoneBindDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A chat opens only when the configured admin uid is positive; with 0
                            // or a negative value the button just closes the dialog. The uid is
                            // passed as a string, together with the admin's nickname and head
                            // image from ConfigManager.
                            int adminUid = ConfigManager.getInstance().getAdminUid();
                            if (adminUid > 0) {
                                Intent intent = new Intent(ActivityStack.getCurrentActivity(), ChatActivity.class);
                                intent.putExtra("uid", String.valueOf(adminUid));
                                intent.putExtra("nickname", ConfigManager.getInstance().getAdminNickname());
                                intent.putExtra("headimagename", ConfigManager.getInstance().getAdminHeadImage());
                                ActivityStack.getCurrentActivity().startActivity(intent);
                            }
                            phoneBindDialog.dismiss();
                        }
                    });
                    return;
                }
                return;
            // These codes end with no toast or dialog at all, so they bypass the default branch's
            // toast; adding a code here silences it for every path.
            case 2:
            case 404:
            case 705:
            case 815:
            case 1008:
            case 1202:
            case 1203:
            case 1204:
            case 1205:
            case 1211:
            case 1301:
            case 10001:
            case 70004:
                return;
            case 1511:
                // Code 1511 shows a dialog that cannot be closed by touching outside it. Both
                // buttons are coloured blue and the confirm text is drawn fake-bold, and
                // confirming opens EditPersonInfoActivity with type 2 before dismissing.
                if (ActivityStack.getCurrentContext() != null) {
                    ActivityStack.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Custom2btnDialog tipDialog = new Custom2btnDialog(ActivityStack.getCurrentActivity());
                            tipDialog.setCanceledOnTouchOutside(false);
                            tipDialog.showInfo("" + message, "去完善", "取消");
                            tipDialog.getOkButton().getPaint().setFakeBoldText(true);
                            tipDialog.getOkButton().setTextColor(Color.parseColor("#007AFF"));
                            tipDialog.getCancelButton().setTextColor(Color.parseColor("#007AFF"));
                            tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tipDialog.dismiss();
                                }
                            });
                            tipDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Activity activity = ActivityStack.getCurrentActivity();
                                    Intent intent = new Intent(activity, EditPersonInfoActivity.class);
                                    intent.putExtra("type", 2);
                                    activity.startActivity(intent);
                                    tipDialog.dismiss();
                                }
                            });
                        }
                    });
                    return;
                }
                return;
            // Codes 1560 and 1561 run the same steps: a MakeFriendsPayDialog built with the value
            // 3 and the message, whose callback ignores the Integer it receives and opens
            // PayMakeFriendsActivity from the captured context.
            case 1560:
                if (ActivityStack.getCurrentContext() != null) {
                    final Context context = ActivityStack.getCurrentActivity();
                    new MakeFriendsPayDialog(context, 3, message, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer num) {
                            context.startActivity(new Intent(context, PayMakeFriendsActivity.class));
                            return null;
                        }
                    }).show();
                    return;
                }
                return;
            case 1561:
                if (ActivityStack.getCurrentContext() != null) {
                    final Context context = ActivityStack.getCurrentActivity();
                    new MakeFriendsPayDialog(context, 3, message, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer num) {
                            context.startActivity(new Intent(context, PayMakeFriendsActivity.class));
                            return null;
                        }
                    }).show();
                    return;
                }
                return;
            // Code 2008 styles the confirm button before showInfo. Confirming dismisses the dialog
            // first, then re-reads the current context at click time and starts
            // IdentificationInfoActivity with the new-task flag, as in code 712.
            case 2008:
                if (ActivityStack.getCurrentContext() != null) {
                    final Custom2btnDialog custom2btnDialog2 = new Custom2btnDialog(ActivityStack.getCurrentActivity());
                    custom2btnDialog2.getOkButton().getPaint().setFakeBoldText(true);
                    custom2btnDialog2.getOkButton().setTextColor(Color.parseColor("#4B8DFF"));
                    custom2btnDialog2.showInfo("" + message, "去实名", "取消");
                    custom2btnDialog2.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            custom2btnDialog2.dismiss();
                        }
                    });
                    custom2btnDialog2.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            custom2btnDialog2.dismiss();
                            Context context = ActivityStack.getCurrentContext();
                            if (context != null) {
                                Intent intent = new Intent(context, IdentificationInfoActivity.class);
                                intent.addFlags(268435456);
                                context.startActivity(intent);
                            }
                        }
                    });
                    return;
                }
                return;
            // Code 10002 hands the current activity and the message to AccountUtil.showTipDialog.
            case 10002:
                if (ActivityStack.getCurrentContext() != null) {
                    AccountUtil.showTipDialog(ActivityStack.getCurrentActivity(), "" + message);
                    return;
                }
                return;
            // Code 10009 takes its button labels from string resources of the current activity.
            // Confirming dismisses the dialog and opens VerifyBindPhoneActivity with
            // needQueryBindExcept set to true.
            case 10009:
                if (ActivityStack.getCurrentContext() != null) {
                    ActivityStack.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Capturing activity as final means the click handler starts the
                            // verify screen from the activity that showed the dialog, even if
                            // another one is current by then.
                            final Activity activity = ActivityStack.getCurrentActivity();
                            final Custom2btnDialog custom2btnDialog3 = new Custom2btnDialog(activity);
                            custom2btnDialog3.showInfo(message, activity.getString(R.string.do_verify), activity.getString(R.string.cancel));
                            custom2btnDialog3.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    custom2btnDialog3.dismiss();
                                    Intent intent = new Intent(activity, VerifyBindPhoneActivity.class);
                                    intent.putExtra("needQueryBindExcept", true);
                                    activity.startActivity(intent);
                                }
                            });
                            custom2btnDialog3.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    custom2btnDialog3.dismiss();
                                }
                            });
                        }
                    });
                    return;
                }
                return;
            // Codes 80001 and 80002 pass their own code along with the message to
            // ErrorDialogHelper, so one helper serves both.
            case 80001:
                ErrorDialogHelper.showErrorDialog(ActivityStack.getCurrentActivity(), 80001, "" + message);
                return;
            case 80002:
                ErrorDialogHelper.showErrorDialog(ActivityStack.getCurrentActivity(), 80002, "" + message);
                return;
            default:
                // Any path containing one of the noToastPath fragments ends silently. Matching
                // uses contains, so a fragment also mutes longer paths that include it; for
                // example, a path with forum/reply-thread followed by more text is muted too.
                for (String noToast : noToastPath) {
                    if (path.contains(noToast)) {
                        return;
                    }
                }
                // A toast is skipped when message is empty, or when the path is a send-verify-code
                // request made while the current activity's class name contains
                // RegistIdentifyPhoneActivity. For example, a send-verify-code error on any other
                // screen still toasts, and an error on another path still toasts on that
                // registration screen.
                if ((!path.contains("user/send-verify-code") || !ActivityStack.getCurrentActivity().getLocalClassName().contains("RegistIdentifyPhoneActivity")) && !TextUtils.isEmpty(message)) {
                    // The toast uses the current context and duration 0, which is
                    // Toast.LENGTH_SHORT, and is shown on the calling thread.
                    Toast.makeText(ActivityStack.getCurrentContext(), "" + message, 0).show();
                    return;
                }
                return;
        }
    }
}
