/*
 * Runs a swipe-card screen of suggested users. Each swipe or card button either submits a pair
 * choice, restores the most recently chosen card, or opens a greeting dialog. getData drives
 * loading: it starts a location lookup whose result is only uploaded. Independently of that
 * lookup, it fetches the next page of cards, using page and lastUserId as the cursor. chosenUsers
 * records every card a choice was sent for, so undo can return those cards in reverse order. Bus
 * events for login, greeting and reward reset or refresh this state, so init registers on the bus
 * and onDestroy unregisters.
 */
package com.pelmevex.app56599.activity

import location.LocationCallback as LocationResultCallback
import location.LocationHelper as LocationService

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper

import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.My.EditPersonInfoActivity
import com.pelmevex.app56599.activity.My.PayMakeFriendsActivity
import com.pelmevex.app56599.activity.adapter.NewFriendMeetAdapter
import com.pelmevex.app56599.databinding.ActivityNewfriendmeetBinding
import com.pelmevex.app56599.entity.NoticeEntity
import com.pelmevex.app56599.entity.pai.PaiFriendChooseEntity
import com.pelmevex.app56599.entity.pai.PaiFriendMeetEntity
import com.pelmevex.app56599.entity.pai.PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList
import com.pelmevex.app56599.meet.CardSwipeCallback
import com.pelmevex.app56599.meet.CardSwipeLayoutManager
import com.pelmevex.app56599.meet.SwipeItemAnimator
import com.pelmevex.app56599.util.DatingHiUtil
import com.qianfanyun.base.util.PermissionUtil
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog as ConfirmDialog
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.entity.event.LoginEvent
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

import user.UserManager
import callback.ResponseCallback
import paiapi.PaiService as PaiApi
import http.HttpManager

import retrofit2.Call

/**
 * 新匹配交友Activity
 */
class NewFriendMeetActivity : BaseActivity() {
    /**
     * Set by the refresh button and never cleared in this class; while true, list fetches use
     * getPaiMeetListAgain and pair choices are sent with source 2 instead of 1.
     */
    var isRefresh = false
    /**
     * True only when the activity was opened by an ACTION_VIEW intent as the root of its task;
     * onBackPressed then goes to the main screen instead of just finishing.
     */
    private var isTaskRoot = false
    /**
     * Created once by showLoginDialog and reused on later prompts; the login and cancel clicks
     * both dismiss it.
     */
    var loginDialog: Custom2btnDialog? = null
    lateinit var meetAdapter: NewFriendMeetAdapter
    /**
     * The first access inflates the layout, runs initExtraViews and calls setContentView, so the
     * content view is attached only when init first touches binding, at the layout manager
     * assignment.
     */
    private val binding: ActivityNewfriendmeetBinding by lazy {
        val viewBinding = ActivityNewfriendmeetBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Cursor for getPaiMeetList: the user_id of the last card of the latest non-empty page, or 0
     * to start over.
     */
    var lastUserId = 0
    /**
     * Copied from login_vip on each list response and set to 1 after a reward event; only the
     * value 1 lets the undo action restore a card.
     */
    var loginVip = 0
    var isVip = false//是否是Vip
    @get:JvmName("getHiUserId") var userId = 0
    var userName: String? = null
    var userAvatar: String? = null
    /**
     * Page sent with the next list request; it starts at 1 and grows by one per non-empty
     * response, and a response for page 1 replaces the adapter data rather than appending.
     */
    var page = 1
    var haveMore = true // 判断是否还有更多数据
    var isNotFull = true //是否完善资料,true没完善资料，false完善资料了

    public override fun init(savedInstanceState: Bundle?) {
        MyApplication.getBus().register(this)
        // isTaskRoot() is read only for ACTION_VIEW launches; for any other intent the field keeps
        // its false default.
        if (null != intent && Intent.ACTION_VIEW == intent.action) {
            isTaskRoot = isTaskRoot()
        }

        //适配卡片样式接口  ---开始
        CardSwipeLayoutManager.setup(applicationContext)
        binding.recyclerView.layoutManager = CardSwipeLayoutManager()
        // The adapter reports card actions by position code: 0 and 1 submit a choice with type 1
        // and 0, 2 restores the last chosen card, 3 opens greetings; codes 0, 1 and 3 require a
        // login.
        meetAdapter = NewFriendMeetAdapter(mContext) { position, list ->
            if (position == 0) {
                if (!UserManager.getInstance().isLogin()) {
                    // Without a login, the card is handed to addItem and only the login prompt
                    // appears, so no choice is sent and nothing is added to chosenUsers.
                    meetAdapter.addItem(list!!)
                    showLoginDialog()
                    return@NewFriendMeetAdapter
                }
                chosenUsers.add(list!!)
                requestPairChoice(1, list.user_id)
            } else if (position == 1) {
                if (!UserManager.getInstance().isLogin()) {
                    meetAdapter.addItem(list!!)
                    showLoginDialog()
                    return@NewFriendMeetAdapter
                }
                chosenUsers.add(list!!)
                requestPairChoice(0, list.user_id)
            } else if (position == 2) {
                // Undo pops chosenUsers like a stack: with [A, B] recorded, B is added to the
                // adapter and the list becomes [A]; an empty list shows the no_other toast.
                if (1 == loginVip) {
                    if (chosenUsers.size > 0) {
                        val last: Int = chosenUsers.size - 1
                        meetAdapter.addItem(chosenUsers[last])
                        chosenUsers.removeAt(last)
                    } else {
                        Toast.makeText(mContext, resources.getString(R.string.no_other), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    //弹升级VIP的弹窗
                    val dialog = Custom2btnDialog(mContext)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setButtonTexts(resources.getString(R.string.tip_meet), resources.getString(R.string.go_to_vip), resources.getString(R.string.no_thanks))
                    dialog.getConfirmView()?.setOnClickListener {
                        dialog.dismiss()
                        startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
                    }
                    dialog.getCancelView()?.setOnClickListener { dialog.dismiss() }

                }
            } else if (position == 3) {
                if (!UserManager.getInstance().isLogin()) {
                    showLoginDialog()
                    return@NewFriendMeetAdapter
                }
                // The card's id, avatar, name and VIP flag are kept in fields because getHiData
                // and the greeting dialog read them after the asynchronous load returns; a null
                // card gives userId 0.
                userId = list?.user_id ?:0
                userAvatar = list?.user_avatar
                userName = list?.user_name
                isVip = list?.is_vip ==1
                getHiData()
            }
            // Runs after every action; once the cards run out while haveMore is true this starts
            // another fetch instead of updating the views.
            showEmptyLayout()
        }

        //适配卡片样式接口 ---结束

        //适配卡片样式接口  --开始
        binding.recyclerView.adapter = meetAdapter
        binding.recyclerView.itemAnimator = SwipeItemAnimator()
        // Swipes reach onCardSwiped with a position and the swiped card, the same pair shape the
        // adapter's buttons use.
        val callback = CardSwipeCallback(
            applicationContext,
            meetAdapter
        ) { position, list -> onCardSwiped(position, list) }
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView)

        //适配卡片样式接口 --结束

        //返回
        binding.backButton.setOnClickListener { onBackClick(it) }

        //开通会员或补充信息
        binding.actionButton.setOnClickListener { onMeetButtonClick(it) }

        //重新获取
        binding.refreshButton.setOnClickListener { onRefreshClick(it) }

        //结束
        binding.finishButton.setOnClickListener { onCloseClick(it) }

        // The loading view is shown before the first fetch; a list response hides it, and a failed
        // fetch turns it into an error view with retry.
        mLoadingView.setLoading(true)
        getData()
        DatingHiUtil.checkMeetNameChange()
    }

    private fun onLoginClick(view: View) {
        loginDialog?.dismiss()
        val intent = Intent(mContext, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun onLoginCancelClick(view: View) {
        loginDialog?.dismiss()
    }

    /**
     * A swipe at position 1 submits type 0 and any other position submits type 1, matching buttons
     * 1 and 0; showEmptyLayout runs before the choice is recorded, and the choice request is still
     * sent afterwards.
     */
    private fun onCardSwiped(position: Int, list: PaiFriendMeetList) {
        if (!UserManager.getInstance().isLogin()) {
            meetAdapter.addItem(list)
            showLoginDialog()
            return
        }
        showEmptyLayout()
        if (position == 1) {
            chosenUsers.add(list)
            requestPairChoice(0, list.user_id)
        } else {
            chosenUsers.add(list)
            requestPairChoice(1, list.user_id)

        }

    }

    /**
     * Every card a choice was submitted for, in order; undo takes from the end, and within this
     * class only the LoginEvent handler clears it.
     */
    val chosenUsers: MutableList<PaiFriendMeetList> = ArrayList()

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMeetButtonClick(view: View) {
        // The mode is read from the button's own text, which showEmptyLayout sets: go_open leads
        // to payment, and any other text leads to profile editing, which needs a login.
        if (binding.actionButton.text.equals(getString(R.string.go_open))) {
            startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
        } else {
            if (!UserManager.getInstance().isLogin()) {
                showLoginDialog()
                return
            }
            val intent = Intent(mContext, EditPersonInfoActivity::class.java)
            // FLAG_ACTIVITY_SINGLE_TOP reuses an EditPersonInfoActivity instance already at the
            // top of the stack instead of stacking a new one.
            intent.putExtra("type", 2)
            intent.putExtra("refresh", true)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    private fun onRefreshClick(view: View) {
        // Restarts paging from page 1 and cursor 0 in refresh mode; the adapter is not cleared
        // here, but a page 1 response replaces its data.
        isRefresh = true
        lastUserId = 0
        page = 1
        getData()
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            finishAndGoToMain()
        } else {
            finish()
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Bound as the loading view's failure click in showFail, so a retry repeats the full getData,
     * including the location upload.
     */
    private fun onRetryClick(view: View?) {
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }


    private fun showLoginDialog() {
        if (null == loginDialog) {
            loginDialog = Custom2btnDialog(mContext)
        }
        loginDialog?.setCanceledOnTouchOutside(false)
        loginDialog?.setButtonTexts(resources.getString(R.string.tip_login), resources.getString(R.string.immediately_login), resources.getString(R.string.cruel_refusal))
        loginDialog?.getConfirmView()?.setOnClickListener { v: View -> onLoginClick(v) }
        loginDialog?.getCancelView()?.setOnClickListener { v: View -> onLoginCancelClick(v) }
    }

    //监听登录同步刷新页面。
    fun onEvent(event: LoginEvent?) {
        // A login reloads from scratch: the undo history, the cards, the cursor and the page are
        // reset before fetching, while isRefresh keeps its value.
        mLoadingView?.setLoading(true)
        chosenUsers.clear()
        meetAdapter.items?.clear()
        meetAdapter.notifyDataSetChanged()
        lastUserId = 0
        page = 1
        getData()
    }

    //获取包月状态，和相亲列表数据
    fun getData() {
        // The location result only feeds getGpsData, whose response is ignored; the card list
        // request below does not wait for it.
        locationService = LocationService.getInstance()
        PermissionUtil.checkPermission(
            this,
            "交友匹配提供位置信息",
            object : PermissionUtil.PermissionCallback {
                override fun hasPermission() {
                    locationService?.requestLocation(
                        mContext,
                        LocationCallback(this@NewFriendMeetActivity)
                    )
                }

                override fun noPermission() {
                    // Without location permission the upload still happens, with empty
                    // coordinates.
                    getGpsData("", "")
                }
            })

        getIsMoreData(isRefresh)
    }
    var locationService: LocationService? = null

    //上传位置信息
    fun getGpsData(longitude: String, latitude: String) {
        HttpManager.getInstance().create(PaiApi::class.java).getNotice(longitude, latitude).enqueue(NoticeRequestCallback())
    }

    /**
     * Keeps a reference to the activity and forwards a location fix, or empty strings on error, to
     * getGpsData.
     */
    class LocationCallback constructor(private val activity: NewFriendMeetActivity) : LocationResultCallback {
        override fun locationSuccess(entity: LocationResultEntity?) {
            activity.getGpsData(entity?.longitude.toString() + "", entity?.latitude.toString() + "")
        }

        override fun locationError(msg: String?) {
            activity.getGpsData("", "")
        }
    }

    //搭讪
    fun getHiData() {
        // Greetings appear only for code 0 with a non-empty data list; code 0 with no data shows
        // the response text as a toast, and any other code does nothing here.
        DatingHiUtil.loadHiData(userId) { entity, code ->
            if (0 == code) {
                if (null != entity?.data) {
                    if (null != entity.data && entity.data.isNotEmpty()) {
                        // The tag passed here is the one the PaiGreetEvent handler checks, so a
                        // greeting picked in this dialog comes back to this activity to be sent.
                        val dialog = ConfirmDialog(mContext, "NewFriendMeetActivity")
                        dialog.showGreetings(userId, entity.data, userAvatar, userName, isVip)
                    } else {
                        Toast.makeText(mContext, "" + entity.text, Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(mContext, "" + entity?.text, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }



    /**
     * Every callback is empty, so the result of the location upload is discarded.
     */
    class NoticeRequestCallback : ResponseCallback<BaseEntity<NoticeEntity.NoticeEntityData>>() {
        override fun onSuc(response: BaseEntity<NoticeEntity.NoticeEntityData>?) {
        }

        override fun onFail(call: Call<BaseEntity<NoticeEntity.NoticeEntityData>>?, t: Throwable?, httpcode: Int) {
        }

        override fun onOtherRet(response: BaseEntity<NoticeEntity.NoticeEntityData>?, ret: Int) {
        }

        override fun onAfter() {
        }
    }


    //拿新匹配用户的个人资料接口 ---接入-----开始
    /**
     * 获取交友匹配数据
     *
     */
    fun getIsMoreData(isMore: Boolean) {
        // isMore chooses the request: getPaiMeetListAgain sends only the page, while
        // getPaiMeetList also sends lastUserId.
        val call: Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>
        if (isMore) {
            call = HttpManager.getInstance().create(PaiApi::class.java).getPaiMeetListAgain(page)
        } else {
            call = HttpManager.getInstance().create(PaiApi::class.java).getPaiMeetList(page, lastUserId)
        }
        call.enqueue(object : ResponseCallback<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>() {
            override fun onSuc(response: BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>?) {
                mLoadingView?.hide()
                try {
                    loginVip = response?.data?.login_vip ?: 0
                    // With meet_allow 0 the method stops after hiding the loading view and
                    // recording loginVip, so the views, cursor, page, haveMore and isNotFull stay
                    // as they were.
                    if (0 == response?.data?.meet_allow) return //不允许匹配
                    binding.emptyLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    val list = response?.data?.list
                    if (list != null && list.size >= 1) {
                        // Example: page 1 returns users whose last id is 57; the adapter data is
                        // replaced, lastUserId becomes 57 and page becomes 2, so the next response
                        // appends.
                        lastUserId = list[list.size - 1]?.user_id ?: 0
                        if (page == 1) {
                            meetAdapter.setNewData(list)
                        } else {
                            meetAdapter.addData(list)
                        }
                        page++  //再次请求，page +=1   继续拿数据。
                    } else {
                        // An empty page 1 shows the empty layout through showFail(0, 0); an empty
                        // later page changes no views, but haveMore is still updated below.
                        if (page == 1) {
                            showFail(0, 0)
                        }
                    }
                    // Only have_more == 1 keeps paging on, and only is_full == 0 marks the profile
                    // incomplete, so a missing value counts as no more data and a complete
                    // profile.
                    haveMore = response?.data?.have_more == 1
                    isNotFull = response?.data?.is_full == 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFail(call: Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>?, t: Throwable?, httpcode: Int) {
                // Transport failures and non-success codes both become the loading view's error
                // state, with the HTTP status or ret code passed to showError.
                showFail(1, httpcode)
            }

            override fun onOtherRet(response: BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>?, ret: Int) {
                showFail(1, ret)
            }

            override fun onAfter() {

            }


        })
    }

    //拿新匹配用户的个人资料接口  ---接入-----结束

    /**
     * 卡片用完且还有更多数据时继续获取，否则根据列表是否为空显示列表或空布局
     */
    fun showEmptyLayout() {
        // With no cards left and more data available, fetches again and returns without touching the views.
        if (haveMore && (null == meetAdapter.items || meetAdapter.items.size == 0)) {
            getData()
            return
        }
        // An empty deck shows one of two empty states: an incomplete profile asks for completion
        // and hides refresh, while a complete profile offers the go_open upgrade and a refresh.
        if (null == meetAdapter.items || meetAdapter.items.size == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE)
            binding.contentLayout.setVisibility(View.GONE)
            if (isNotFull) {
                binding.emptyTitle.setText(getString(R.string.complete_meet_info))
                binding.emptyTip.setText(getString(R.string.complete_meet_info_tip))
                binding.actionButton.setText(getString(R.string.now_go))
                binding.refreshButton.visibility = View.GONE
            } else {
                binding.emptyTitle.setText(getString(R.string.vip_nolimit_meet))
                binding.emptyTip.setText(getString(R.string.meet_to_limit))
                binding.actionButton.setText(getString(R.string.go_open))
                binding.refreshButton.visibility = View.VISIBLE
            }
        } else {
            binding.emptyLayout.setVisibility(View.GONE)
            binding.contentLayout.setVisibility(View.VISIBLE)
        }
    }

    //提交匹配选择结果
    fun requestPairChoice(type: Int, user_id: Int) {
        // source is 2 after a manual refresh and 1 otherwise; type is 1 or 0 depending on which
        // button or swipe position made the choice.
        val source = if (isRefresh) 2 else 1
        HttpManager.getInstance().create(PaiApi::class.java).getPairChoice(user_id, type, 1, source).enqueue(object : ResponseCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {
            override fun onSuc(response: BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>?) {
                val data = response?.data
                if (null != data) {
                    // PairSuccessActivity opens only when like_yet is 1, is_like_both is 0 and
                    // like_name is non-empty; any other response, and every failure, is ignored.
                    if (data.like_yet == 1 && data.is_like_both == 0 && !TextUtils.isEmpty(data.like_name)) {
                        //匹配成功！
                        val intent = Intent(mContext, PairSuccessActivity::class.java)
                        intent.putExtra("uid", data.uid)
                        intent.putExtra("name", data.like_name)
                        intent.putExtra("avatar", data.user_icon)
                        intent.putExtra("isJoin", data.is_join)
                        intent.putExtra("age", data.age)
                        intent.putExtra("distance", data.distance)
                        intent.putExtra("height", data.height)
                        startActivity(intent)
                    }
                }
            }

            override fun onFail(call: Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>?, t: Throwable?, httpcode: Int) {
            }

            override fun onOtherRet(response: BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>?, ret: Int) {
            }

            override fun onAfter() {}
        })
    }

    override fun setAppTheme() {}
    fun showFail(type: Int, ret: Int) {
        // type 0 means no data and shows the empty layout; any other type hands ret to the loading
        // view's error state and binds its retry to onRetryClick.
        if (0 == type) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } else {
            mLoadingView.showError(ret)
            mLoadingView.setOnFailedClickListener { v: View? -> onRetryClick(v) }
        }
    }

    fun onEvent(event: PaiGreetEvent) {
        // Only greetings tagged with this activity's name, as set in getHiData, are sent.
        if ("NewFriendMeetActivity" == event.getTag()) {
            DatingHiUtil.sayHiDating(event.getUid(), event.getNotifytext_id())
        }
    }

    fun onEvent(event: RewardSuccessEvent) {
        // If the empty layout is showing, a reward triggers a new fetch; otherwise cards are still
        // on screen, and setting loginVip to 1 unlocks undo.
        if (View.VISIBLE == binding.emptyLayout.getVisibility()) {
            getData()
        } else {
            loginVip = 1
        }
    }
}
