/*
 * Binds order rows showing the VIP package name, creation time and status text, and hides every
 * row whose order status is not 2.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemOrderListBinding
import com.mitario.enplanet.model.bean.OrderListBean

class OrderListAdapter : BaseQuickAdapter<OrderListBean.ListBean, OrderListAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: OrderListBean.ListBean?) {
        // A null item leaves the holder showing whatever it showed before.
        item?.run {
            //只显示状态为 2 的订单
            if (orderStatus == 2) {
                holder.itemView.visibility = View.VISIBLE
            } else {
                holder.itemView.visibility = View.GONE
            }
            holder.viewBinding.tvVipType.text = "${productPriceListEntity?.priceListName}包VIP会员"
            holder.viewBinding.tvOrderTime.text = createTime
            holder.viewBinding.tvOrderState.text = orderStatusStr
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        // Inflated with the parent but not attached; RecyclerView adds the root itself.
        val viewBinding = ItemOrderListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(val viewBinding:ItemOrderListBinding):RecyclerView.ViewHolder(viewBinding.root){

    }

}
