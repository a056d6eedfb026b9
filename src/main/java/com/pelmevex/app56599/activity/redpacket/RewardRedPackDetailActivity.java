/*
 * Shows the detail screen for a received reward red packet, built once from the EnvelopeDetail
 * carried in the launching Intent. navToActivity puts the detail in the Intent and keeps the
 * caller's callback in a static field. onDestroy calls that callback with an empty string and then
 * clears it. init binds the views and picks one of three layouts for the draggable MoveGroupView:
 * a story banner, the default cover or a custom cover. It then fills the award area from the
 * packet's status, its empty-award notice or its coupon, and sets up a drag listener that
 * crossfades the cover against the banner. Clicks lead to login or the wallet, the coupon, the
 * record list, the packet's link, or open the group.
 */
package com.pelmevex.app56599.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.RedPacketListActivity;
import com.pelmevex.app56599.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app56599.activity.coupon.CouponDesActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.wedgit.AlignedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.StringUtil;

import user.UserManager;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.internal.CustomAdapt;

import callback.MapAddressCallback;

public class RewardRedPackDetailActivity extends BaseActivity implements View.OnClickListener, CustomAdapt {

    public RelativeLayout topLayout;
    public RelativeLayout historyLayout;
    public ImageView shareIcon, brandNameIcon;
    public RelativeLayout bodyLayout;
    public RelativeLayout topBodyLayout;
    public ImageView backIcon, loggerImage, blueImage;
    public AlignedImageView bgImage;
    public TextView storyDescView, awardNameMiddleView, brandNameView, moneyView;
    public int screenWidth = 0;
    /**
     * Static so navToActivity can hand the callback over without putting it in the Intent. Only
     * one callback is held at a time, and a second navToActivity call before onDestroy replaces
     * the first.
     */
    public static MapAddressCallback<String> dataListener;
    public EnvelopeDetail envelopeDetail;
    public MoveGroupView moveGroupView;
    public TextView packetNameView;
    public RelativeLayout brandNameLayout;
    public TextView brandDescView;
    public LinearLayout bottomBodyLayout;
    public BannerViewPager bannerPager;
    public NormalIndicator indicator;
    public LinearLayout goToAccountLayout;
    public TextView expireView;
    public TextView replyAwardView;
    public TextView otherAwardView;
    public TextView awardDescView;
    public TextView storyTitleView;
    public LinearLayout redCouponLayout;
    public TextView redCouponPriceView, redCouponNameView, redCouponDescView;

    /**
     * Returns the activity's mContext; the clickable span in the expired notice uses it to build
     * its Intent.
     */
    public static Context contextOf(RewardRedPackDetailActivity activity) {
        return activity.mContext;
    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Only dismisses the loading view that init shows. init calls it as its last step, after every
     * view has been filled.
     */
    private void getData() {
        mLoadingView.dismissLoading();
    }

    /**
     * init reads the detail back with getSerializableExtra("data"), so the key here must match;
     * the listener goes to the static field, not the Intent.
     */
    public static void navToActivity(Context context, EnvelopeDetail envelopeDetail, MapAddressCallback<String> listener) {
        Intent intent = new Intent(context, RewardRedPackDetailActivity.class);
        intent.putExtra("data", envelopeDetail);
        dataListener = listener;
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        setContentView(R.layout.activity_reward_red_pack_detail);
        setSlideBack();
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        // Every derived size below comes from this width. On a 1080 px screen the story layout's
        // top body is 810 px tall (0.75) and the cover layouts' top body is 486 px (0.45).
        screenWidth = DensityUtil.getScreenWidth(ActivityStack.getTopActivity());
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        goToAccountLayout = (LinearLayout) findViewById(R.id.tv_go_to_account);
        shareIcon = (ImageView) findViewById(R.id.iv_share);
        brandNameIcon = (ImageView) findViewById(R.id.iv_brand_name);
        storyTitleView = (TextView) findViewById(R.id.tv_story_title);
        bodyLayout = (RelativeLayout) findViewById(R.id.ll_body);
        bottomBodyLayout = (LinearLayout) findViewById(R.id.ll_bottom_body);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        bgImage = (AlignedImageView) findViewById(R.id.iv_pic_bg);
        loggerImage = (ImageView) findViewById(R.id.iv_logger);
        blueImage = (ImageView) findViewById(R.id.iv_pic_blue);
        moveGroupView = findViewById(R.id.move_group_view);
        topBodyLayout = findViewById(R.id.rl_top_body);
        historyLayout = (RelativeLayout) findViewById(R.id.rl_history);
        brandNameLayout = (RelativeLayout) findViewById(R.id.rl_brand_name);
        brandDescView = (TextView) findViewById(R.id.tv_brand_desc);
        storyDescView = (TextView) findViewById(R.id.tv_story_desc);
        awardDescView = (TextView) findViewById(R.id.tv_award_desc);
        brandNameView = (TextView) findViewById(R.id.tv_brand_name);
        packetNameView = (TextView) findViewById(R.id.tv_packet_name);
        awardNameMiddleView = (TextView) findViewById(R.id.tv_award_name_middle);
        otherAwardView = (TextView) findViewById(R.id.tv_other_jiangli);
        replyAwardView = (TextView) findViewById(R.id.tv_reply_jiangli);
        expireView = findViewById(R.id.tv_expire);
        goToAccountLayout = findViewById(R.id.tv_go_to_account);
        moneyView = findViewById(R.id.tv_money);
        bannerPager = findViewById(R.id.banner);
        indicator = (NormalIndicator) findViewById(R.id.indicator_item_headline);
        // Not null-checked: the rest of init assumes the Intent carries the detail, as
        // navToActivity does.
        envelopeDetail = (EnvelopeDetail) getIntent().getSerializableExtra("data");
        redCouponLayout = findViewById(R.id.ll_red_coupon);
        redCouponPriceView = findViewById(R.id.tv_price_red_coupon);
        redCouponNameView = findViewById(R.id.tv_name_red_coupon);
        redCouponDescView = findViewById(R.id.tv_des_red_coupon);

        awardNameMiddleView.getPaint().setFakeBoldText(true);
        // Starts fully opaque. The story branch below sets it to 0, and the drag listener later
        // sets it from the drag percent.
        bgImage.setAlpha(1f);


        // Three layouts: with story items, attach mode 2 and a banner; without them, mode 0 with a
        // negative offset for the default cover or mode 1 for a custom cover.
        if (envelopeDetail.getStory_items() != null && envelopeDetail.getStory_items().size() > 0) {
            moveGroupView.attach(bodyLayout, 2, 0);
            RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
            topLayoutParams.height = (int) (screenWidth * 0.75);
            topBodyLayout.setLayoutParams(topLayoutParams);

            brandNameIcon.setVisibility(View.VISIBLE);
            initStoryBanner();
            brandNameLayout.setVisibility(View.GONE);
            // These four steps match what the open() listener does, so the story layout starts in
            // the opened look: brand row hidden, lower body dimmed, banner loop stopped, cover
            // hidden.
            bottomBodyLayout.setAlpha(0.5f);
            bannerPager.stopLoop();
            bgImage.setAlpha(0f);
            // While the group is opened, tapping the lower body closes it; a tap while closed does
            // nothing.
            bottomBodyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moveGroupView.isOpened()) {
                        moveGroupView.close();
                    }
                }
            });
        } else {
            brandNameIcon.setVisibility(View.GONE);
            if (envelopeDetail.getCustom_cover() == 0) { // 0 默认， 1 自定义
                brandNameLayout.setVisibility(View.GONE);
                // The offset is minus 30% of the top activity's screen width, for example -324 px
                // at 1080 px.
                moveGroupView.attach(bodyLayout, 0, -(int) (DensityUtil.getScreenWidth(ActivityStack.getTopActivity()) * 0.3));
                RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
                topLayoutParams.height = (int) (screenWidth * 0.45);
                topBodyLayout.setLayoutParams(topLayoutParams);
            } else {
                moveGroupView.attach(bodyLayout, 1, 0);
                RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
                topLayoutParams.height = (int) (screenWidth * 0.45);
                topBodyLayout.setLayoutParams(topLayoutParams);
            }
        }

        if (StringUtil.isEmpty(envelopeDetail.getAward_desc())) {
            awardDescView.setVisibility(View.GONE);
        } else {
            awardDescView.setVisibility(View.VISIBLE);
            awardDescView.setText(envelopeDetail.getAward_desc());
        }

        // The logo is hidden only when there is neither a coupon store icon nor a brand logo. When
        // both exist the coupon icon wins, and both loads round the corners by 3 dp.
        if (!(envelopeDetail.getAward_coupon() != null && !TextUtils.isEmpty(envelopeDetail.getAward_coupon().getStore_icon())) && StringUtil.isEmpty(envelopeDetail.getBrand_logo())) {
            loggerImage.setVisibility(View.GONE);
        } else {
            loggerImage.setVisibility(View.VISIBLE);
            if (envelopeDetail.getAward_coupon() != null && !TextUtils.isEmpty(envelopeDetail.getAward_coupon().getStore_icon())) {
                Glide.with(mContext).load("" + envelopeDetail.getAward_coupon().getStore_icon()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dip2px(mContext, 3.0F), 0))).into(loggerImage);
            } else {
                Glide.with(mContext).load("" + envelopeDetail.getBrand_logo()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dip2px(mContext, 3.0F), 0))).into(loggerImage);
            }
        }


        if (StringUtil.isEmpty(envelopeDetail.getStory_desc())) {
            // Uses INVISIBLE rather than GONE, so an empty story description still keeps its
            // space, unlike the other empty fields here.
            storyDescView.setVisibility(View.INVISIBLE);
        } else {
            storyDescView.setVisibility(View.VISIBLE);
            storyDescView.setText(envelopeDetail.getStory_desc());
        }

        if (StringUtil.isEmpty(envelopeDetail.getBrand_name())) {
            // Falls back to the app name when the packet has no brand name.
            brandNameView.setText(getResources().getString(R.string.app_name));
        } else {
            brandNameView.setText(envelopeDetail.getBrand_name());
        }

        if (StringUtil.isEmpty(envelopeDetail.getStory_title())) {
            storyTitleView.setVisibility(View.GONE);
        } else {
            storyTitleView.setVisibility(View.VISIBLE);
            storyTitleView.setText(envelopeDetail.getStory_title());
        }

        // With a coupon, both texts come from the coupon. Without one, brandDescView takes
        // brand_desc and packetNameView takes packetName.
        if (envelopeDetail.getAward_coupon() != null) {
            brandDescView.setText(envelopeDetail.getAward_coupon().getRemark());
            packetNameView.setText(envelopeDetail.getAward_coupon().getName());
        } else {
            brandDescView.setText(envelopeDetail.getBrand_desc());
            packetNameView.setText(envelopeDetail.getPacketName());
        }

        packetNameView.getPaint().setFakeBoldText(true);

        // Status 7 takes priority over the empty notice and over any coupon: the award views are
        // hidden and only the notice with its link is shown.
        if (envelopeDetail.getStatus() == 7) {
            moneyView.setVisibility(View.GONE);
            otherAwardView.setVisibility(View.GONE);
            redCouponLayout.setVisibility(View.GONE);
            goToAccountLayout.setVisibility(View.GONE);
            expireView.setVisibility(View.VISIBLE);
            // Without a movement method the ClickableSpan below is drawn but gets no taps.
            expireView.setMovementMethod(LinkMovementMethod.getInstance());
            expireView.setText(new SpanUtils()
                    .append("该红包已过期。如已领取，\n可在“")
                    .append("红包记录").setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Opens the red packet record list with type 0, the same screen the
                            // account button opens when there is no coupon.
                            Intent packetRecordsIntent = new Intent(RewardRedPackDetailActivity.contextOf(RewardRedPackDetailActivity.this), RedPacketListActivity.class);
                            packetRecordsIntent.putExtra("type", 0);
                            ActivityStack.getTopActivity().startActivity(packetRecordsIntent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Recolours the link text and removes the underline the span would
                            // otherwise draw.
                            ds.setColor(Color.parseColor("#507DAF"));
                            ds.setUnderlineText(false);
                        }
                    })
                    .append("”中查看。")
                    .create());
        } else {
            // A non-empty empty-award notice replaces the whole award area with that text, shown
            // in expireView.
            if (!StringUtil.isEmpty(envelopeDetail.getAward_empty_notice())) {
                moneyView.setVisibility(View.GONE);
                awardNameMiddleView.setVisibility(View.GONE);
                otherAwardView.setVisibility(View.GONE);
                redCouponLayout.setVisibility(View.GONE);
                goToAccountLayout.setVisibility(View.GONE);
                expireView.setVisibility(View.VISIBLE);
                expireView.setText(envelopeDetail.getAward_empty_notice());
            } else {
                expireView.setVisibility(View.GONE);
                goToAccountLayout.setVisibility(View.VISIBLE);
                // For a coupon award the coupon card is shown instead of the cash amount and the
                // sub-award.
                if (envelopeDetail.getAward_coupon() != null) {
                    redCouponLayout.setVisibility(View.VISIBLE);
                    moneyView.setVisibility(View.GONE);
                    otherAwardView.setVisibility(View.GONE);

                    redCouponPriceView.setText(envelopeDetail.getAward_coupon().getCash());
                    String typeName = "";
                    // Types 1 to 4 map to fixed labels; any other type leaves the label empty.
                    switch (envelopeDetail.getAward_coupon().getType()) {
                        case 1:
                            typeName = "实物核销券";
                            break;
                        case 2:
                            typeName = "现金核销券";
                            break;
                        case 3:
                            typeName = "福利券";
                            break;
                        case 4:
                            typeName = "商城券";
                            break;
                        default:
                            break;
                    }
                    redCouponNameView.setText(typeName);
                    redCouponDescView.setText(envelopeDetail.getAward_coupon().getRemark());

                    awardDescView.setVisibility(View.VISIBLE);

                    // Runs after the award_desc block above, so for a coupon the expiry text
                    // overwrites award_desc and makes the view visible even when award_desc was
                    // empty.
                    awardDescView.setText(envelopeDetail.getAward_coupon().getExpire_text());


                } else {
                    redCouponLayout.setVisibility(View.GONE);
                    if (StringUtil.isEmpty(envelopeDetail.getAward_name())) {
                        moneyView.setVisibility(View.GONE);
                    } else {
                        moneyView.setVisibility(View.VISIBLE);
                        // The award name is drawn bold, followed by its unit at size 13, so the
                        // value and its unit share one TextView with different weight and size.
                        moneyView.setText(new SpanUtils()
                                .append(envelopeDetail.getAward_name())
                                .setBold()
                                .append(envelopeDetail.getAward_name_unit())
                                .setFontSize(13, true)
                                .create());
                    }
                    if (StringUtil.isEmpty(envelopeDetail.getAward_sub_name())) {
                        otherAwardView.setVisibility(View.GONE);
                    } else {
                        otherAwardView.setVisibility(View.VISIBLE);
                        otherAwardView.setText(envelopeDetail.getAward_sub_name());
                    }
                    if (StringUtil.isEmpty(envelopeDetail.getAward_name_middle())) {
                        awardNameMiddleView.setVisibility(View.GONE);
                    } else {
                        awardNameMiddleView.setVisibility(View.VISIBLE);
                        awardNameMiddleView.setText(envelopeDetail.getAward_name_middle());
                    }
                }
            }
        }

        if (!StringUtil.isEmpty(envelopeDetail.getFoot())) {
            replyAwardView.setVisibility(View.VISIBLE);
            replyAwardView.setText(envelopeDetail.getFoot());
        } else {
            replyAwardView.setVisibility(View.GONE);
        }

        // The history row shows only when a link exists, because clicking it navigates to that
        // link.
        if (!StringUtil.isEmpty(envelopeDetail.getLink())) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }

        // Drag callbacks keep the screen in step. open and close hide or show the brand row, dim
        // or restore the lower body, and stop or restart the banner loop; reset only restores the
        // lower body's alpha.
        moveGroupView.setViewStateListener(new MoveGroupView.ViewStateListener() {
            @Override
            public void open() {
                brandNameLayout.setVisibility(View.GONE);
                bottomBodyLayout.setAlpha(0.5f);
                bannerPager.stopLoop();
            }

            @Override
            public void currentPercent(float percent) {
                // Crossfade: at percent 0.3 the cover is 30% opaque while the banner and indicator
                // are 70% opaque.
                bgImage.setAlpha(percent);
                bannerPager.setAlpha(1 - percent);
                indicator.setAlpha(1 - percent);
                brandNameLayout.setAlpha(percent);
            }

            @Override
            public void reset() {
                bottomBodyLayout.setAlpha(1f);
            }

            @Override
            public void close() {
                brandNameLayout.setVisibility(View.VISIBLE);
                bottomBodyLayout.setAlpha(1.0f);
                bannerPager.startLoop();
            }
        });

        // Loads the cover as a bitmap so that the MATRIX scale type and bottom alignment are
        // applied only once the image has arrived.
        Glide.with(mContext)
                .asBitmap()
                .load(envelopeDetail.getCover())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bgImage.setImageBitmap(resource);
                        bgImage.setScaleType(ImageView.ScaleType.MATRIX);
                        bgImage.setAlignType(AlignedImageView.AlignType.BOTTOM);
                    }
                });

        shareIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        goToAccountLayout.setOnClickListener(this);
        brandNameLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);


        getData();
    }

    /**
     * init calls this only when story items exist, so get(0) below has an item. Story type 2 makes
     * the banner fill its parent (height -1 is MATCH_PARENT); type 1 gives it a fixed band with a
     * blurred backdrop; any other type keeps the XML sizes.
     */
    public final void initStoryBanner() {

        RelativeLayout.LayoutParams bannerPagerLayoutParams = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
        if (envelopeDetail.getStory_type() == 2) {
            bannerPagerLayoutParams.topMargin = 0;
            bannerPagerLayoutParams.height = -1;
            bannerPager.setLayoutParams(bannerPagerLayoutParams);
            RelativeLayout.LayoutParams indicatorLayoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            // At 1080 px the indicator sits 191 px above the bottom, and the description margin is
            // 60 px without a link or 108 px with one.
            indicatorLayoutParams.bottomMargin = (int) (screenWidth * 0.177f);
            indicator.setLayoutParams(indicatorLayoutParams);
            RelativeLayout.LayoutParams storyDescLayoutParams = (RelativeLayout.LayoutParams) storyDescView.getLayoutParams();
            if (StringUtil.isEmpty(envelopeDetail.getLink())) {
                storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.056f);
            } else {
                storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.1f);
            }
            storyDescView.setLayoutParams(storyDescLayoutParams);
        }


        if (envelopeDetail.getStory_type() == 1) {
            RelativeLayout.LayoutParams indicatorLayoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            indicatorLayoutParams.bottomMargin = (int) (screenWidth * 0.177f);
            indicator.setLayoutParams(indicatorLayoutParams);
            // At 1080 px the banner starts 205 px down and is 373 px tall.
            bannerPagerLayoutParams.topMargin = (int) (screenWidth * 0.19f);
            bannerPagerLayoutParams.height = (int) (screenWidth * 0.346f);
            bannerPager.setLayoutParams(bannerPagerLayoutParams);
            // blurred copy of the first story image as background
            Glide.with(mContext).load(envelopeDetail.getStory_items().get(0).url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8))).into(blueImage);
            RelativeLayout.LayoutParams storyDescLayoutParams = (RelativeLayout.LayoutParams) storyDescView.getLayoutParams();
            storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.1f);
            storyDescView.setLayoutParams(storyDescLayoutParams);
        }

        // The limit equals the item count, so every story page is kept alive instead of being
        // rebuilt on swipe.
        bannerPager.setOffscreenPageLimit(envelopeDetail.getStory_items().size());
        // Tied to the activity's lifecycle. Each page inflates red_packet_history_item and is
        // filled by bindStoryItem.
        bannerPager.setUp(
                ((BaseActivity) mContext).getLifecycle(),
                envelopeDetail.getStory_items(),
                R.layout.red_packet_history_item,
                (holder, data, position) -> bindStoryItem(holder, data, position))
                .setIndicator(indicator);

        // The indicator is shown only when there is more than one story item.
        if (envelopeDetail.getStory_items().size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the image of the item at this position from envelopeDetail's list; the data argument
     * is not read.
     */
    public final void bindStoryItem(View holder, EnvelopeDetail.MyImage data, int position) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_pic);
        Glide.with(mContext).load(envelopeDetail.getStory_items().get(position).url).into(imageView);
    }

    /**
     * With false, AndroidAutoSize adapts this screen by height rather than width, and a size of 0
     * defers to the globally configured design size.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share: {
                Intent intent;
                // A user who is not logged in is sent to login; a logged-in user goes to the
                // wallet detail screen.
                if (!UserManager.getInstance().isLogin()) {
                    intent = new Intent(mContext, LoginActivity.class);
                } else {
                    intent = new Intent(mContext, MyWalletDetailActivity.class);
                }
                mContext.startActivity(intent);
            }
            break;
            case R.id.iv_back: {
                onBackPressed();
            }
            break;
            case R.id.rl_history: {
                ActionRouter.navigate(mContext, envelopeDetail.getLink(), true);
            }
            break;
            case R.id.rl_brand_name: {
                // Opens the group; the open() callback then hides this same row.
                moveGroupView.open();
            }
            break;
            case R.id.tv_go_to_account: {
                // With a coupon, opens the coupon detail by its user coupon id; without one, opens
                // the red packet record list.
                if (envelopeDetail.getAward_coupon() != null) {
                    Intent intent = new Intent(mContext, CouponDesActivity.class);
                    intent.putExtra("coupon_id", envelopeDetail.getAward_coupon().getUser_coupon_id());
                    ActivityStack.getTopActivity().startActivity(intent);

                } else {
                    Intent packetRecordsIntent = new Intent(mContext, RedPacketListActivity.class);
                    packetRecordsIntent.putExtra("type", 0);
                    ActivityStack.getTopActivity().startActivity(packetRecordsIntent);
                }
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Notifies the caller once with an empty string, then clears the static field so a later
        // instance neither calls this listener again nor keeps it referenced.
        if (dataListener != null) {
            dataListener.getData("");
            dataListener = null;
        }
    }
}
