/*
 * Lists the groups of a friend-search filter, one row per ListOptionsEntity. A row named
 * "habitation" shows a location picker built from province and city. Every other row shows a grid
 * of options backed by a nested MeetFilterItemAdapter: 3 columns when the name contains "height"
 * or "income", otherwise 4. Long grids get a collapse/expand toggle. Option picks, chosen
 * addresses and location taps are all passed to FilterListener. setData replaces the list and
 * rebinds every row.
 */
package com.pelmevex.app56599.wedgit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app56599.R
import com.pelmevex.app56599.wedgit.dialog.address.AddressDialog
import com.qianfanyun.base.entity.my.MakeFriendsData

class MeetFilterAdapter(var context: Context, defultpro: String, defultcity: String, var listener: FilterListener) : RecyclerView.Adapter<MeetFilterAdapter.ItemHold>() {
    /**
     * A null list means the adapter shows zero rows.
     */
    var options: MutableList<MakeFriendsData.ListOptionsEntity>? = null
    /**
     * Created on the first tap, using the province and city at that moment; every later tap shows
     * this same dialog again.
     */
    var addressDialog: AddressDialog? = null

    /**
     * Seeded from the constructor and read when binding the habitation row.
     */
    var province: String = defultpro
    var city: String = defultcity


    override fun getItemCount(): Int {
        return if (options == null) 0 else options!!.size
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val entity = options?.get(position)
        // Names such as "want_height" or "income" match. A match chooses the 3-column grid and the
        // lower collapse threshold.
        var isShort = entity?.name?.contains("height") == true || entity?.name?.contains("income") == true
        var adapter: MeetFilterItemAdapter? = null
        if (entity?.name == "habitation") {
            holder.rootLocation.visibility = View.VISIBLE
            holder.recyclerView.visibility = View.GONE
            // When both fields hold the same text, it is shown once instead of twice.
            if (city == province) {
                holder.locationText.text = province
            } else {
                holder.locationText.text = "$province$city"
            }

            holder.locationLayout.setOnClickListener {
                if (addressDialog == null) {
                    addressDialog = AddressDialog(context, province, city)
                    addressDialog?.setOnAddressSelectListener {
                        // Updates the row's label and forwards the chosen address string to the
                        // listener.
                        holder.locationText.text = it
                        listener.onAddressSelected(it)}
                }
                addressDialog?.show()
            }
            holder.againLocationLayout.setOnClickListener {
                // Passes the TextView so the listener can write the located place into it.
                listener.onLocationClick(holder.locationText)
            }
        } else {
            holder.rootLocation.visibility = View.GONE
            holder.recyclerView.visibility = View.VISIBLE
            if (isShort) {
                // The layout manager is replaced on every bind, because a recycled holder may have
                // served a row of the other width.
                holder.recyclerView.layoutManager = GridLayoutManager(context, 3)
            } else {
                holder.recyclerView.layoutManager = GridLayoutManager(context, 4)
            }
            // A new item adapter is built on every bind. It gets the group's name and desc so that
            // it can stamp them onto each option.
            adapter = MeetFilterItemAdapter(context, entity?.name, entity?.desc) {
                listener.onOptionSelected(it)
            }
            holder.recyclerView.adapter = adapter
            adapter?.setData(entity?.options)
        }
        // Short groups get the toggle when they have more than 6 options, that is, more than two
        // rows of 3.
        val showTenFromFour = isShort && adapter != null && adapter.itemCount > 6
        // Other groups get it when they have more than 8 options, that is, more than two rows of
        // 4. "want_height" and the habitation row are excluded here, but a "want_height" group
        // with 7 options still gets the toggle through the line above.
        val showFourFromPlus = !(entity?.name == "want_height" || adapter == null || adapter.itemCount <= 8)

        if (entity?.name == "habitation") {
            holder.menuText.visibility = View.GONE
            holder.divider.visibility = View.GONE
        }else{
            // The row starts expanded with the collapse label, and the divider is hidden while the
            // grid is visible.
            if (showTenFromFour || showFourFromPlus) {
                holder.menuText.visibility = View.VISIBLE
                holder.divider.visibility = View.GONE
                holder.menuText.text = context.getString(R.string.plate_collapse)
                holder.menuText.setOnClickListener {
                    // The toggle reads the grid's current visibility instead of a stored flag, so
                    // a rebind resets the row to expanded.
                    if (holder.recyclerView.visibility == View.VISIBLE) {
                        holder.recyclerView.visibility = View.GONE
                        holder.divider.visibility = View.VISIBLE
                        holder.menuText.text = context.getString(R.string.plate_expand)
                    } else {
                        holder.recyclerView.visibility = View.VISIBLE
                        holder.divider.visibility = View.GONE
                        holder.menuText.text = context.getString(R.string.plate_collapse)
                    }
                }
            } else {
                // Both views are hidden explicitly because a recycled holder may still show them
                // from an earlier row.
                holder.menuText.visibility = View.GONE
                holder.divider.visibility = View.GONE
            }
        }

        // The title is set for every row, including the habitation row.
        holder.title.text = entity?.desc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_meetfilters, parent, false)
        return ItemHold(inflate)
    }

    fun setData(options: MutableList<MakeFriendsData.ListOptionsEntity>?) {
        this.options = options
        notifyDataSetChanged()
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.tv_name_item_meet_filter)
        var menuText: TextView = itemView.findViewById(R.id.tv_menu_item_meet_filter)
        var divider: View = itemView.findViewById(R.id.line_item_meet_filter)
        var rootLocation: LinearLayout = itemView.findViewById(R.id.root_location_item_meet_filter)
        var locationLayout: LinearLayout = itemView.findViewById(R.id.ll_location_item_meet_filter)
        var locationText: TextView = itemView.findViewById(R.id.tv_location_item_meet_filter)
        var againLocationLayout: LinearLayout = itemView.findViewById(R.id.ll_again_location_item_meet_filter)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.rv_item_meet_filter)
    }

    /**
     * Implemented by the screen that owns the filter. It receives option picks, chosen addresses
     * and taps on the locate button.
     */
    interface FilterListener {
        fun onOptionSelected(optionsBean: MakeFriendsData.OptionsEntity?)
        fun onAddressSelected(addr: String)
        fun onLocationClick(view: TextView)
    }
}
