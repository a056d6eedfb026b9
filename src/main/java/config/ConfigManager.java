package config;

import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Config;

import network.RetrofitManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The site configuration the server sends (site/config), kept in memory. isAgreePrivacy mirrors the
 * stored privacy consent. Each setting is 0 or empty while the site config has none.
 */
public class ConfigManager {
    public static boolean isAgreePrivacy;
    private static final ConfigManager INSTANCE = new ConfigManager();
    private JSONObject config = new JSONObject();

    interface SiteApi {
        @GET("site/config")
        Call<BaseEntity<JSONObject>> getConfig();
    }

    /** Loads site/config; the listener runs on the main thread. */
    public void requestBaseSetting(final BaseSettingListener listener) {
        RetrofitManager.getInstance().create(SiteApi.class).getConfig().enqueue(new Callback<BaseEntity<JSONObject>>() {
            @Override
            public void onResponse(Call<BaseEntity<JSONObject>> call, Response<BaseEntity<JSONObject>> response) {
                BaseEntity<JSONObject> body = response.body();
                boolean ok = body != null && body.getRet() == 0 && body.getData() != null;
                if (ok) {
                    setConfig(body.getData());
                    ConfigProvider.getInstance(null).setConfig(body.getData().toJavaObject(Config.class));
                }
                listener.onBaseSettingReceived(ok);
            }

            @Override
            public void onFailure(Call<BaseEntity<JSONObject>> call, Throwable t) {
                listener.onBaseSettingReceived(false);
            }
        });
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(JSONObject config) {
        this.config = config == null ? new JSONObject() : config;
    }

    public JSONObject getConfig() {
        return config;
    }

    private int getInt(String key) {
        Integer v = config.getInteger(key);
        return v == null ? 0 : v;
    }

    private String getString(String key) {
        String v = config.getString(key);
        return v == null ? "" : v;
    }

    public int getAdminUid() { return getInt("admin_uid"); }

    public String getAdminNickname() { return getString("admin_nickname"); }

    public String getAdminHeadImage() { return getString("admin_headimage"); }

    public int getDatingMode() { return getInt("dating_mode"); }

    public int getThirdLoginMode() { return getInt("third_login_mode"); }

    /** 0: the account field takes a user name or a phone number; else a user name only. */
    public int getAccountHintType() { return getInt("account_hint_type"); }

    /** 1: a post's title is asked for as required. */
    public int getTitleHintType() { return getInt("title_hint_type"); }

    /** The users picked with @ for the post being written, and their ids. */
    public static final java.util.List<String> atUsers = new java.util.ArrayList<>();
    public static final java.util.List<Integer> atUserIds = new java.util.ArrayList<>();

    public int getStartAdOpen() { return getInt("start_ad_open"); }

    /** Seconds the app must stay in the background before the start ad shows again. */
    public int getStartAdInterval() { return getInt("start_ad_interval"); }

    public String getSpecialImId() { return getString("special_im_id"); }

    /** 1: enterprise edition, in which the dating (encounter) pages are off. */
    public int getEnterpriseFlag() { return getInt("enterprise_flag"); }

    /** 1: forum search screen, 2: powerful search, 3: the search forum {@link #getSearchForumId()}. */
    public int getSearchMode() { return getInt("search_mode"); }

    public String getSearchForumId() { return getString("search_forum_id"); }

    /** 0: ForumPublishActivity, 1: NewForumPublishActivity. */
    public int getPublishMode() { return getInt("publish_mode"); }

    /** 1: the matchmaker page, otherwise a chat with the matchmaker account. */
    public int getMatchmakerType() { return getInt("matchmaker_type"); }

    public int getMatchmakerUid() { return getInt("matchmaker_uid"); }

    public String getMatchmakerNickname() { return getString("matchmaker_nickname"); }

    public String getMatchmakerAvatar() { return getString("matchmaker_avatar"); }

    /** Pictures a pai may carry; 9 when the site sets none. */
    public int getMaxPhotoCount() {
        Integer v = config.getInteger("max_photo_count");
        return v == null ? 9 : v;
    }

    /** The board to publish to when a link names none; "0" when the site sets none. */
    public String getDefaultFid() {
        String v = config.getString("default_fid");
        return v == null ? "0" : v;
    }

    /** WeChat account of the matchmaker. */
    public String getWxAccount() { return getString("wx_account"); }

    /** QR code image of the matchmaker's WeChat. */
    public String getQrCodeUrl() { return getString("qrcode_url"); }

    /** 1: the dating lists have request types and special reminders. */
    public int getMeetMode() { return getInt("meet_mode"); }

    /** 1: sharing to chats is off, with {@link #getShareLimitTip()} as the reason. */
    public int getShareLimit() { return getInt("share_limit"); }

    public String getShareLimitTip() { return getString("share_limit_tip"); }

    /** 1 = chats show whether a sent message was read. */
    public int getReadStatusSwitch() { return getInt("read_status_switch"); }

    public int getVipType() { return getInt("vip_type"); }

    /** True once site settings have been stored. */
    public boolean hasBaseSetting() {
        return !config.isEmpty();
    }

    /** The site's name for its gold coins. */
    public String getGoldName() {
        return getString("gold_name");
    }

    /** Largest original picture (MB) the album lets through uncompressed; 0 when the server sets none. */
    public float getOriginalImageMaxSize() {
        Float v = config.getFloat("original_image_max_size");
        return v == null ? 0 : v;
    }
    /** Whether site/config has been stored. */
    public boolean isBaseSettingReady() {
        return !config.isEmpty();
    }

    /** Told when the site settings are at hand: at once when stored, else after requesting them. */
    public void addBaseSettingListener(BaseSettingListener listener) {
        if (isBaseSettingReady()) {
            listener.onBaseSettingReceived(true);
        } else {
            requestBaseSetting(listener);
        }
    }

    /** How accounts register: 1 or 2 by phone first, any other value by the account form. */
    public int getRegistMode() { return getInt("regist_mode"); }

    /** The page that tells how the wallet balance is cleared (site setting clear_wallet_url). */
    public String getClearWalletUrl() { return getString("clear_wallet_url"); }

    /** Forgets the stored site settings (they belong to the user who fetched them). */
    public void clear() {
        setConfig(null);
    }

    /** Forgets the stored site settings and loads them again (for the user who just signed in). */
    public void reset() {
        clear();
        requestBaseSetting(ok -> { });
    }

    public void loadBaseSettings(BaseSettingListener listener) {
        requestBaseSetting(listener);
    }

    public boolean isBaseSettingLoaded() {
        return isBaseSettingReady();
    }

    /** 1: phone numbers of several countries (a country picker). */
    public int getPhoneMode() { return getInt("phone_mode"); }

    public String getDefaultCountryName() { return getString("default_country_name"); }

    /** The default mobile prefix, e.g. "+86". */
    public String getDefaultCountryCode() { return getString("default_mobile_prefix"); }

    /** 1: the share sheet offers the author tools. */
    public int getShowAuthor() { return getInt("show_author"); }

    /** 1: gifts are off (no gift buttons). */
    public int getCloseGift() { return getInt("close_gift"); }

    /** The reply box's placeholder text ("" for the default). */
    public String getCommentHint() { return getString("comment_hint"); }

    /** 1: content can carry share red packets. */
    public int getRedPacketSwitch() { return getInt("red_packet_switch"); }

    /** Drops cached HTTP answers (user pages among them) so the next requests reach the server. */
    public void clearUserCache() {
        okhttp3.Cache cache = http.HttpManager.getInstance().getClientBuilder().build().cache();
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (java.io.IOException ignored) {
                // nothing cached to drop
            }
        }
    }

    /** The business-licence picture URLs of the site (license_images), empty when the site has none. */
    public java.util.List<String> getLicenseImages() {
        com.alibaba.fastjson.JSONArray a = config.getJSONArray("license_images");
        return a == null ? new java.util.ArrayList<String>() : a.toJavaList(String.class);
    }
}
