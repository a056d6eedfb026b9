/*
 * Drives a RecyclerView list of visit records, with one row per MeetRecordListEntity followed by a
 * single footer row that shows the paging state. The host gives the adapter a list through setData
 * and extends it with addData, and it moves the footer between states with setFooterState. Footer
 * clicks do not load anything here: they send message 1104 or 1106 to the Handler passed into the
 * constructor. Each row shows the visitor's profile, a visit summary with coloured parts, a tap
 * that opens DatingHomeActivity and a greet button that goes through login or DatingHiUtil to
 * SayHiDialog.
 */
package com.pelmevex.app56599.fragment.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.DatingHomeActivity
import com.pelmevex.app56599.entity.MeetRecordListEntity
import com.pelmevex.app56599.entity.home.DatingHomeHeaderEntity
import com.pelmevex.app56599.entity.pai.PaiHiEntity
import com.pelmevex.app56599.util.DatingHiUtil
import com.pelmevex.app56599.util.IntentHelper
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog as ConfirmDialog
import com.wangjing.utilslibrary.ClickUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.BackgroundUtil as ShapeUtil

import imageloader.ImageLoader
import imageloader.ImageOptions

import user.UserManager

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * type is public and mutable, and onBindViewHolder reads it on every bind: only the value 1 shows
 * the visit summary view in rows.
 */
class DatingFootprintAdapter(context: Context, var type: Int, mHandler: Handler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder, so the two must stay
     * distinct.
     */
    private val viewTypeItem = 0
    private val viewTypeFooter = 1
    var mContext: Context = context
    private val handler: Handler = mHandler
    private val inflater: LayoutInflater
    /**
     * Stays null until setData is called; getItemCount treats null the same as an empty list.
     */
    private var entities: MutableList<MeetRecordListEntity>? = null

    // 1103 loading, 1104 load more, 1105 no more, 1106 failed
    private var footerState: Int = 1104

    /**
     * The 15dp corner radius is converted to pixels once and shared by every ItemHolder and by the
     * gender badge background in onBindViewHolder.
     */
    private val cornerRadius: Int = DensityUtil.dp2px(mContext, 15.0f)

    /**
     * The adapter keeps the list it is given rather than a copy, so addData's addAll changes the
     * caller's list too.
     */
    fun setData(list: MutableList<MeetRecordListEntity>?) {
        entities = list
        notifyDataSetChanged()
    }

    /**
     * The footer is always the last position: with 10 records itemCount is 11 and position 10 is
     * redrawn.
     */
    fun setFooterState(state: Int) {
        footerState = state
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The old size is both the first inserted position and the footer's old position, so the
     * footer is pushed down: 10 records plus 5 inserts at 10 to 14 and moves the footer to 15.
     */
    fun addData(data: List<MeetRecordListEntity>) {
        val originSize: Int = entities?.let { it.size } ?: 0
        entities?.addAll(data)
        notifyItemRangeInserted(originSize, data.size)
    }

    /**
     * An empty or null list shows nothing at all, not even the footer.
     */
    override fun getItemCount(): Int {
        val size = entities?.size ?: 0
        if (size == 0) {
            return 0
        }
        // one extra position for the footer
        return size + 1
    }

    /**
     * Only the last position is the footer, because getItemCount adds exactly one extra slot.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) {
            viewTypeFooter
        } else {
            viewTypeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeItem) {
            return ItemHolder(inflater.inflate(R.layout.item_dating_footprint, parent, false))
        }
        if (viewType == viewTypeFooter) {
            return FooterHolder(inflater.inflate(R.layout.item_footer, parent, false))
        }
        // Unknown view types fall back to a normal row.
        return ItemHolder(inflater.inflate(R.layout.item_dating_footprint, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // The position is always below the list size here, because the last position is bound
            // as the footer.
            val bean = entities?.get(position)
            if (type == 1) {
                holder.numView.visibility = View.VISIBLE
            } else {
                holder.numView.visibility = View.GONE
            }
            // Any exception thrown while binding is printed and swallowed, so a bad record can
            // leave a row half-filled instead of crashing the list.
            try {
                bean?.user?.data?.let { d ->
                    ImageLoader.loadImage(
                        holder.avatarView, d.avatar ?: "", ImageOptions.builder().placeholder(
                            R.mipmap.icon_default_avatar
                        ).error(
                            R.mipmap.icon_default_avatar
                        ).build()
                    )
                    holder.nameView.text = d.username
                    if (d.is_vip == 1) {
                        holder.vipView.visibility = View.VISIBLE
                    } else {
                        holder.vipView.visibility = View.GONE
                    }
                    // Any gender value other than 1 gets the first background colour and
                    // icon_gril; only 1 gets the second colour and icon_boy.
                    if (d.gender != 1) {
                        ShapeUtil.setRoundBackground(holder.ageLayout, Color.parseColor("#FF6596"), cornerRadius)
                        holder.sexView.setImageResource(R.mipmap.icon_gril)
                    } else {
                        ShapeUtil.setRoundBackground(holder.ageLayout, Color.parseColor("#3BC9FF"), cornerRadius)
                        holder.sexView.setImageResource(R.mipmap.icon_boy)
                    }
                    holder.ageView.text = d.age
                    // Height and education are hidden when they are null or empty, so a recycled
                    // row never shows a value left over from another user.
                    if (TextUtils.isEmpty(d.height)) {
                        holder.heightView.visibility = View.GONE
                    } else {
                        holder.heightView.visibility = View.VISIBLE
                        holder.heightView.text = d.height
                    }
                    if (TextUtils.isEmpty(d.education)) {
                        holder.educationView.visibility = View.GONE
                    } else {
                        holder.educationView.visibility = View.VISIBLE
                        holder.educationView.text = d.education
                    }
                    holder.optionView.text = mContext.getString(R.string.sayhi)
                    holder.closeView.setOnClickListener {
                    }
                    // Fast repeat taps are dropped. Logged-out users are sent to login instead of
                    // greeting.
                    holder.optionView.setOnClickListener {
                        if (ClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        if (!UserManager.getInstance().isLogin()) {
                            IntentHelper.startLoginTask()
                        } else {
                            sendHi(d)
                        }
                    }
                    // Tapping the row opens DatingHomeActivity, with the user id passed as a
                    // string extra under the key user_id.
                    holder.itemView.setOnClickListener {
                        if (ClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        val intent = Intent(mContext, DatingHomeActivity::class.java)
                        intent.putExtra("user_id", "" + d.user_id)
                        mContext.startActivity(intent)
                    }
                }
                // Built as times_desc, then a three-character separator (space, dot, space), then
                // last_access_desc.
                val info = "${bean?.times_desc ?: ""} · ${bean?.last_access_desc}"
                val builder = SpannableStringBuilder(info)
                // highlight the first number of the visit count text
                val matcher: Matcher = Pattern.compile("[0-9]+").matcher(bean?.times_desc ?: "")
                if (matcher.find()) {
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#757BF7")),
                        matcher.start(),
                        matcher.start() + matcher.group().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The second colour starts right after the separator and runs to the end: if
                // times_desc has 15 characters, the span covers from 18 to the end of info, which
                // is the last-access text.
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    (bean?.times_desc?.length ?: 0) + 3,
                    info.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.numView.text = builder
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The cast holds because onCreateViewHolder only creates ItemHolder and FooterHolder.
            bindFooter(holder as FooterHolder)
        }
    }

    /**
     * Each known state sets the visibility of all four footer views, so a recycled footer keeps
     * nothing from its last state. Any other state value leaves the views as they were.
     */
    fun bindFooter(viewHolder: FooterHolder) {
        when (footerState) {
            // loading
            1103 -> {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
            }
            // load more
            1104 -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.loadMoreView.visibility = View.VISIBLE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
                // Sends the same code as the state, so the host's Handler decides how to load the
                // next page.
                viewHolder.loadMoreView.setOnClickListener {
                    handler.sendEmptyMessage(1104)
                }
            }
            // no more
            1105 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.VISIBLE
                viewHolder.againView.visibility = View.GONE
            }
            // failed, retry
            1106 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.VISIBLE
                // Retry uses code 1106, which lets the Handler tell a retry apart from a normal
                // load-more.
                viewHolder.againView.setOnClickListener {
                    handler.sendEmptyMessage(1106)
                }
            }
        }
    }

    /**
     * Declared inner so that init can read the adapter's cornerRadius. The height and education
     * backgrounds are set once per holder, not on every bind.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var closeView: ImageView = itemView.findViewById(R.id.iv_close_dating_footprint)
        var optionView: TextView = itemView.findViewById(R.id.tv_option_dating_footprint)
        var avatarView: ImageView = itemView.findViewById(R.id.avatar_item_dating_footprint)
        var nameView: TextView = itemView.findViewById(R.id.name_item_dating_footprint)
        var vipView: ImageView = itemView.findViewById(R.id.vip_item_dating_footprint)
        var ageLayout: LinearLayout = itemView.findViewById(R.id.ll_age_dating_footprint)
        var sexView: ImageView = itemView.findViewById(R.id.iv_sex_dating_footprint)
        var ageView: TextView = itemView.findViewById(R.id.age_item_dating_footprint)
        var heightView: TextView = itemView.findViewById(R.id.height_item_dating_footprint)
        var educationView: TextView = itemView.findViewById(R.id.education_item_dating_footprint)
        var numView: TextView = itemView.findViewById(R.id.num_item_dating_footprint)

        init {
            ShapeUtil.setRoundBackground(heightView, Color.parseColor("#7C92FC"), cornerRadius)
            ShapeUtil.setRoundBackground(educationView, Color.parseColor("#469BFC"), cornerRadius)
        }
    }

    /**
     * Nested, not inner, because it needs nothing from the adapter. bindFooter sets every view it
     * uses.
     */
    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreView: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var againView: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreView: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
        var footerLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)
    }

    /**
     * Asks DatingHiUtil for greeting data for the user, using 0 when user_id is null. On code 0, a
     * non-empty list opens the greeting dialog with the user's avatar, name and VIP flag; an empty
     * or null list shows the response text as a toast. Any other code does nothing.
     */
    fun sendHi(bean: DatingHomeHeaderEntity) {
        DatingHiUtil.loadHiData(bean.user_id?.let { it.toInt() } ?: 0) { d, code ->
            if (code == 0) {
                if (d?.data != null && d.data!!.isNotEmpty()) {
                    ConfirmDialog(mContext, "DatingFootprintActivity").showGreetings(bean.user_id?.let { it.toInt() } ?: 0, d.data as MutableList<PaiHiEntity.PaiHiData>, bean.avatar, bean.username, bean.is_vip == 1)
                } else {
                    Toast.makeText(mContext, "" + d?.text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * inflater has no initializer, so it must be set here. onCreateViewHolder uses it for every
     * row and for the footer.
     */
    init {
        this.inflater = LayoutInflater.from(mContext)
    }
}
