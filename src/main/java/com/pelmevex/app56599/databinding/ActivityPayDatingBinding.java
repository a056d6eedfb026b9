/*
 * Gives typed access to 46 child views of the activity_pay_dating layout and to its FrameLayout
 * root, so callers can use them as fields instead of looking each one up. Control enters through
 * either inflate method or directly through bind. inflate turns the layout resource into a view
 * tree, attaches it to a parent if asked, and hands the root to bind. bind looks up every child id
 * in a fixed order and throws, naming the first id it cannot find; when all are found it passes
 * them with the root to the constructor. Every field is final and set once, so a binding always
 * refers to the tree it was built from.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * The class holds nothing but view references: no inflater, parent or listener is kept, and
 * nothing on the views is changed.
 */
public final class ActivityPayDatingBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as FrameLayout because bind casts the view it receives to
   * that class; getRoot returns this field.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields are grouped by widget class, not by place on screen. Each holds the view bind found for
   * one id, and none is null when the object comes from bind.
   */
  @NonNull
  public final RImageView avatarImage;

  @NonNull
  public final ImageView checkAgreementVipImage;

  @NonNull
  public final ImageView openPayImage;

  @NonNull
  public final ImageView timeVipPayImage;

  @NonNull
  public final ImageView yearVipPayImage;

  /**
   * Typed as the library class RLinearLayout, so the view under this id must be of that class. A
   * view of another class there makes bind fail with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RLinearLayout timeVipDesLayout;

  @NonNull
  public final RLinearLayout yearVipDesLayout;

  @NonNull
  public final LinearLayout menuPayLayout;

  @NonNull
  public final LinearLayout timeVipPayLayout;

  @NonNull
  public final LinearLayout timeVipPricePayLayout;

  @NonNull
  public final LinearLayout vipPayLayout;

  @NonNull
  public final LinearLayout yearVipPayLayout;

  @NonNull
  public final LinearLayout yearVipPricePayLayout;

  @NonNull
  public final RelativeLayout backPayLayout;

  @NonNull
  public final RelativeLayout monthCardLayout;

  @NonNull
  public final RelativeLayout quarterCardLayout;

  @NonNull
  public final RelativeLayout time10CardLayout;

  @NonNull
  public final RelativeLayout time5CardLayout;

  @NonNull
  public final RelativeLayout timeCardLayout;

  @NonNull
  public final RelativeLayout yearCardLayout;

  /**
   * The only list view in the binding; this class only stores it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final CustomRecyclerView yearVipDetailList;

  /**
   * The TextView fields follow, 25 in all. For each card layout there is a name, a price and an
   * average-price view. The month, quarter and year sets use the MonthlyAveragePrice naming, while
   * the time, time5 and time10 sets use AveragePrice.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView agreementVipText;

  @NonNull
  public final TextView currentValidityTimeText;

  @NonNull
  public final TextView monthCardMonthlyAveragePriceText;

  @NonNull
  public final TextView monthCardNameText;

  @NonNull
  public final TextView monthCardPriceText;

  @NonNull
  public final TextView namePayDatingText;

  @NonNull
  public final TextView numCardPayPrivilegesText;

  @NonNull
  public final TextView quarterCardMonthlyAveragePriceText;

  @NonNull
  public final TextView quarterCardNameText;

  @NonNull
  public final TextView quarterCardPriceText;

  @NonNull
  public final TextView time10AveragePriceText;

  @NonNull
  public final TextView time10CardNameText;

  @NonNull
  public final TextView time10PriceText;

  @NonNull
  public final TextView time5AveragePriceText;

  @NonNull
  public final TextView time5CardNameText;

  @NonNull
  public final TextView time5PriceText;

  @NonNull
  public final TextView timeAveragePriceText;

  @NonNull
  public final TextView timeCardNameText;

  @NonNull
  public final TextView timePriceText;

  @NonNull
  public final TextView timeVipPayText;

  @NonNull
  public final TextView yearCardMonthlyAveragePriceText;

  @NonNull
  public final TextView yearCardNameText;

  @NonNull
  public final TextView yearCardPriceText;

  @NonNull
  public final TextView yearVipPayText;

  public ActivityPayDatingBinding(@NonNull FrameLayout rootView, @NonNull RImageView avatarImage,
      @NonNull ImageView checkAgreementVipImage, @NonNull ImageView openPayImage,
      @NonNull ImageView timeVipPayImage, @NonNull ImageView yearVipPayImage,
      @NonNull RLinearLayout timeVipDesLayout, @NonNull RLinearLayout yearVipDesLayout,
      @NonNull LinearLayout menuPayLayout, @NonNull LinearLayout timeVipPayLayout,
      @NonNull LinearLayout timeVipPricePayLayout, @NonNull LinearLayout vipPayLayout,
      @NonNull LinearLayout yearVipPayLayout, @NonNull LinearLayout yearVipPricePayLayout,
      @NonNull RelativeLayout backPayLayout, @NonNull RelativeLayout monthCardLayout,
      @NonNull RelativeLayout quarterCardLayout, @NonNull RelativeLayout time10CardLayout,
      @NonNull RelativeLayout time5CardLayout, @NonNull RelativeLayout timeCardLayout,
      @NonNull RelativeLayout yearCardLayout, @NonNull CustomRecyclerView yearVipDetailList,
      @NonNull TextView titleText, @NonNull TextView agreementVipText,
      @NonNull TextView currentValidityTimeText,
      @NonNull TextView monthCardMonthlyAveragePriceText, @NonNull TextView monthCardNameText,
      @NonNull TextView monthCardPriceText, @NonNull TextView namePayDatingText,
      @NonNull TextView numCardPayPrivilegesText,
      @NonNull TextView quarterCardMonthlyAveragePriceText, @NonNull TextView quarterCardNameText,
      @NonNull TextView quarterCardPriceText, @NonNull TextView time10AveragePriceText,
      @NonNull TextView time10CardNameText, @NonNull TextView time10PriceText,
      @NonNull TextView time5AveragePriceText, @NonNull TextView time5CardNameText,
      @NonNull TextView time5PriceText, @NonNull TextView timeAveragePriceText,
      @NonNull TextView timeCardNameText, @NonNull TextView timePriceText,
      @NonNull TextView timeVipPayText, @NonNull TextView yearCardMonthlyAveragePriceText,
      @NonNull TextView yearCardNameText, @NonNull TextView yearCardPriceText,
      @NonNull TextView yearVipPayText) {
    // Plain assignments in parameter order; construction has no other effect on the views.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.checkAgreementVipImage = checkAgreementVipImage;
    this.openPayImage = openPayImage;
    this.timeVipPayImage = timeVipPayImage;
    this.yearVipPayImage = yearVipPayImage;
    this.timeVipDesLayout = timeVipDesLayout;
    this.yearVipDesLayout = yearVipDesLayout;
    this.menuPayLayout = menuPayLayout;
    this.timeVipPayLayout = timeVipPayLayout;
    this.timeVipPricePayLayout = timeVipPricePayLayout;
    this.vipPayLayout = vipPayLayout;
    this.yearVipPayLayout = yearVipPayLayout;
    this.yearVipPricePayLayout = yearVipPricePayLayout;
    this.backPayLayout = backPayLayout;
    this.monthCardLayout = monthCardLayout;
    this.quarterCardLayout = quarterCardLayout;
    this.time10CardLayout = time10CardLayout;
    this.time5CardLayout = time5CardLayout;
    this.timeCardLayout = timeCardLayout;
    this.yearCardLayout = yearCardLayout;
    this.yearVipDetailList = yearVipDetailList;
    this.titleText = titleText;
    this.agreementVipText = agreementVipText;
    this.currentValidityTimeText = currentValidityTimeText;
    this.monthCardMonthlyAveragePriceText = monthCardMonthlyAveragePriceText;
    this.monthCardNameText = monthCardNameText;
    this.monthCardPriceText = monthCardPriceText;
    this.namePayDatingText = namePayDatingText;
    this.numCardPayPrivilegesText = numCardPayPrivilegesText;
    this.quarterCardMonthlyAveragePriceText = quarterCardMonthlyAveragePriceText;
    this.quarterCardNameText = quarterCardNameText;
    this.quarterCardPriceText = quarterCardPriceText;
    this.time10AveragePriceText = time10AveragePriceText;
    this.time10CardNameText = time10CardNameText;
    this.time10PriceText = time10PriceText;
    this.time5AveragePriceText = time5AveragePriceText;
    this.time5CardNameText = time5CardNameText;
    this.time5PriceText = time5PriceText;
    this.timeAveragePriceText = timeAveragePriceText;
    this.timeCardNameText = timeCardNameText;
    this.timePriceText = timePriceText;
    this.timeVipPayText = timeVipPayText;
    this.yearCardMonthlyAveragePriceText = yearCardMonthlyAveragePriceText;
    this.yearCardNameText = yearCardNameText;
    this.yearCardPriceText = yearCardPriceText;
    this.yearVipPayText = yearVipPayText;
  }

  /**
   * Meets the ViewBinding contract with a FrameLayout return type, so callers get the concrete
   * root class without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. A given parent then only
    // supplies layout params for the root, and the returned View is the layout's own root. With
    // true, LayoutInflater would return the parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_pay_dating, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent. addView appends the
    // root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run from the inflated root, so the parent's other children are never searched even
    // after attachment.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a FrameLayout and which contains all 46 ids,
   * not only trees from inflate. Example: if only tv_agreement_vip is absent, the first 22 lookups
   * succeed. id then holds R.id.tv_agreement_vip when the 23rd check breaks out, and the exception
   * names that id.
   */
  @NonNull
  public static ActivityPayDatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block stands in for a jump. Every null check breaks to the statements after it,
    // while full success returns from inside. So the code after the block runs only when a lookup
    // returned null, and id then holds that lookup's id.
    missingId: {
      id = R.id.iv_avatar_pay_dating;
      // findChildViewById returns null when the tree has no view with this id. Assigning the
      // result to a typed local also casts it, so a view of the wrong class throws
      // ClassCastException here instead of taking the missing-view branch.
      RImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing; only the
      // first absent one is named. If iv_openpay_dating and tv_time_price are both absent, the
      // message names iv_openpay_dating, and tv_time_price only shows up on a later run once that
      // is fixed.
      id = R.id.iv_check_agreement_vip;
      ImageView checkAgreementVipImage = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreementVipImage == null) {
        break missingId;
      }

      id = R.id.iv_openpay_dating;
      ImageView openPayImage = ViewBindings.findChildViewById(rootView, id);
      if (openPayImage == null) {
        break missingId;
      }

      id = R.id.iv_timevip_pay_dating;
      ImageView timeVipPayImage = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPayImage == null) {
        break missingId;
      }

      id = R.id.iv_yearvip_pay_dating;
      ImageView yearVipPayImage = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPayImage == null) {
        break missingId;
      }

      id = R.id.ll_des_timevip;
      RLinearLayout timeVipDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeVipDesLayout == null) {
        break missingId;
      }

      id = R.id.ll_des_yearvip;
      RLinearLayout yearVipDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearVipDesLayout == null) {
        break missingId;
      }

      id = R.id.ll_menu_pay_dating;
      LinearLayout menuPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_timevip_pay_dating;
      LinearLayout timeVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_timevip_price_dating;
      LinearLayout timeVipPricePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPricePayLayout == null) {
        break missingId;
      }

      id = R.id.ll_vip_pay_dating;
      LinearLayout vipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_yearvip_pay_dating;
      LinearLayout yearVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_yearvip_price_dating;
      LinearLayout yearVipPricePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPricePayLayout == null) {
        break missingId;
      }

      id = R.id.rl_back_pay_dating;
      RelativeLayout backPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (backPayLayout == null) {
        break missingId;
      }

      id = R.id.rl_month_card;
      RelativeLayout monthCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_quarter_card;
      RelativeLayout quarterCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_time10_card;
      RelativeLayout time10CardLayout = ViewBindings.findChildViewById(rootView, id);
      if (time10CardLayout == null) {
        break missingId;
      }

      id = R.id.rl_time5_card;
      RelativeLayout time5CardLayout = ViewBindings.findChildViewById(rootView, id);
      if (time5CardLayout == null) {
        break missingId;
      }

      id = R.id.rl_time_card;
      RelativeLayout timeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_year_card;
      RelativeLayout yearCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearCardLayout == null) {
        break missingId;
      }

      // An empty list still counts as a found view; only the absence of the widget with this id
      // fails the lookup, not the absence of data.
      id = R.id.rv_yearvip_detail;
      CustomRecyclerView yearVipDetailList = ViewBindings.findChildViewById(rootView, id);
      if (yearVipDetailList == null) {
        break missingId;
      }

      id = R.id.title_pay_dating;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_agreement_vip;
      TextView agreementVipText = ViewBindings.findChildViewById(rootView, id);
      if (agreementVipText == null) {
        break missingId;
      }

      id = R.id.tv_current_validity_time;
      TextView currentValidityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentValidityTimeText == null) {
        break missingId;
      }

      id = R.id.tv_monthCard_monthlyAverage_price;
      TextView monthCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthCardMonthlyAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_month_card_name;
      TextView monthCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (monthCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_monthCard_price;
      TextView monthCardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthCardPriceText == null) {
        break missingId;
      }

      id = R.id.tv_name_pay_dating;
      TextView namePayDatingText = ViewBindings.findChildViewById(rootView, id);
      if (namePayDatingText == null) {
        break missingId;
      }

      id = R.id.tv_num_card_pay_privileges;
      TextView numCardPayPrivilegesText = ViewBindings.findChildViewById(rootView, id);
      if (numCardPayPrivilegesText == null) {
        break missingId;
      }

      id = R.id.tv_quarterCard_monthlyAverage_price;
      TextView quarterCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardMonthlyAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_quarter_card_name;
      TextView quarterCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_quarterCard_price;
      TextView quarterCardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardPriceText == null) {
        break missingId;
      }

      id = R.id.tv_time10_average_price;
      TextView time10AveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (time10AveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_time10_card_name;
      TextView time10CardNameText = ViewBindings.findChildViewById(rootView, id);
      if (time10CardNameText == null) {
        break missingId;
      }

      id = R.id.tv_time10_price;
      TextView time10PriceText = ViewBindings.findChildViewById(rootView, id);
      if (time10PriceText == null) {
        break missingId;
      }

      id = R.id.tv_time5_average_price;
      TextView time5AveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (time5AveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_time5_card_name;
      TextView time5CardNameText = ViewBindings.findChildViewById(rootView, id);
      if (time5CardNameText == null) {
        break missingId;
      }

      id = R.id.tv_time5_price;
      TextView time5PriceText = ViewBindings.findChildViewById(rootView, id);
      if (time5PriceText == null) {
        break missingId;
      }

      id = R.id.tv_time_average_price;
      TextView timeAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (timeAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_time_card_name;
      TextView timeCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (timeCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      TextView timePriceText = ViewBindings.findChildViewById(rootView, id);
      if (timePriceText == null) {
        break missingId;
      }

      id = R.id.tv_timevip_pay_dating;
      TextView timeVipPayText = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPayText == null) {
        break missingId;
      }

      id = R.id.tv_yearCard_monthlyAverage_price;
      TextView yearCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (yearCardMonthlyAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_year_card_name;
      TextView yearCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (yearCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_yearCard_price;
      TextView yearCardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yearCardPriceText == null) {
        break missingId;
      }

      id = R.id.tv_yearvip_pay_dating;
      TextView yearVipPayText = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPayText == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is a FrameLayout; any other root class
      // throws ClassCastException even after all 46 lookups succeeded. The arguments mirror the
      // constructor parameters one to one.
      return new ActivityPayDatingBinding((FrameLayout) rootView, avatarImage,
          checkAgreementVipImage, openPayImage, timeVipPayImage, yearVipPayImage, timeVipDesLayout,
          yearVipDesLayout, menuPayLayout, timeVipPayLayout, timeVipPricePayLayout, vipPayLayout,
          yearVipPayLayout, yearVipPricePayLayout, backPayLayout, monthCardLayout,
          quarterCardLayout, time10CardLayout, time5CardLayout, timeCardLayout, yearCardLayout,
          yearVipDetailList, titleText, agreementVipText, currentValidityTimeText,
          monthCardMonthlyAveragePriceText, monthCardNameText, monthCardPriceText,
          namePayDatingText, numCardPayPrivilegesText, quarterCardMonthlyAveragePriceText,
          quarterCardNameText, quarterCardPriceText, time10AveragePriceText, time10CardNameText,
          time10PriceText, time5AveragePriceText, time5CardNameText, time5PriceText,
          timeAveragePriceText, timeCardNameText, timePriceText, timeVipPayText,
          yearCardMonthlyAveragePriceText, yearCardNameText, yearCardPriceText, yearVipPayText);
    }
    // getResourceName turns the numeric id back into its resource name in package:type/entry form,
    // so the message shows a readable name ending in id/ and the entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either yield a binding with every
    // view present or fail outright; no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
