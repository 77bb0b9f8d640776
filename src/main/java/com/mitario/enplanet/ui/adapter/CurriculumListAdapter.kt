/*
 * Feeds a RecyclerView of curriculum entries where each bean is routed either to a full-width
 * title row or to an image row. The onItemViewType lambda picks a type number from each bean, and
 * the init block registers one listener per type number. The three middle image types share one
 * image layout through imageBinder. Title rows take their styling from the adapter-level title
 * property at bind time, so that property has to be set before items are bound or refreshed for
 * the styling to apply.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemCurriculumImgBinding
import com.mitario.enplanet.databinding.ItemCurriculumIpImgBinding
import com.mitario.enplanet.databinding.ItemCurriculumTitleBinding
import com.mitario.enplanet.model.bean.CurriculumListBean

class CurriculumListAdapter : BaseMultiItemAdapter<CurriculumListBean>() {
    /**
     * Compared by exact text in the title binder. A null or unmatched value skips both styling
     * branches, so a recycled title row keeps its layout defaults or earlier styling and only its
     * text changes.
     */
    var title: String? = null

    companion object {

        /**
         * The values are picked so that TITLE_TYPE divided by a bean's type lands on them:
         * 60/1=60, 60/2=30, 60/3=20, 60/4=15 and 60/6=10.
         */
        private const val IMAGE_FOUR_TYPE = 10
        private const val IMAGE_ONE_TYPE = 30
        private const val IMAGE_TWO_TYPE = 20
        private const val IMAGE_THREE_TYPE = 15
        private const val TITLE_TYPE = 60

    }

    init {
        addItemType(
            TITLE_TYPE, object : OnMultiItemAdapterListener<CurriculumListBean, TitleVH> {
                override fun onBind(
                    holder: TitleVH, position: Int, item: CurriculumListBean?
                ) {
                    // Checked on every bind. On a tablet, both branches drop the background image
                    // by setting a transparent colour resource in its place.
                    val isTablet = DeviceUtils.isTablet()
                    when (title) {
                        "英语动画片" -> {
                            holder.viewBinding.titleImg.setImageResource(if (isTablet) R.color.color_transparent else R.mipmap.icon_cartoon_title_bg)
                            holder.viewBinding.title.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (isTablet) R.color.white else R.color.color_00f7be
                                )
                            )
                        }

                        "视频课" -> {
                            holder.viewBinding.titleImg.setImageResource(if (isTablet) R.color.color_transparent else R.mipmap.icon_squadron_title_bg)
                            holder.viewBinding.title.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.white
                                )
                            )
                        }
                    }

                    // Set whatever the title match is. A null item passes null, which leaves the
                    // text empty.
                    holder.viewBinding.title.text = item?.title
                }

                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): TitleVH {
                    return TitleVH(
                        ItemCurriculumTitleBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                // Makes title rows span every column when a grid layout manager is used. The image
                // listeners don't override this, so they keep the library default.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }

            }).addItemType(
            IMAGE_ONE_TYPE, imageBinder()
        ).addItemType(
            IMAGE_TWO_TYPE, imageBinder()
        ).addItemType(
            IMAGE_THREE_TYPE, imageBinder()
        ).addItemType(
            IMAGE_FOUR_TYPE, object : OnMultiItemAdapterListener<CurriculumListBean, ItemIpVH> {
                override fun onBind(
                    holder: ItemIpVH, position: Int, item: CurriculumListBean?
                ) {
                    // Loads the bean's url as it stands, with no URL building step.
                    holder.viewBinding.img.coilLoad(item?.url)
                }

                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ItemIpVH {
                    return ItemIpVH(
                        ItemCurriculumIpImgBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }


            }).onItemViewType { position, list ->

            // Layer type 5 uses the IP image layout; other items map to a type derived from their own type value
            if (list[position].layerType == 5) {
                IMAGE_FOUR_TYPE
            } else {
                // Integer division on the bean's type. A type of 0 or below is clamped to 1,
                // giving 60, a title row. Type 2 gives 30, 3 gives 20 and 4 gives 15. Type 6 gives
                // 10, which uses the same IP layout as layerType 5.
                TITLE_TYPE / list[position].type.coerceAtLeast(1)
            }

        }


    }

    /**
     * Builds a new listener on each call, so the three image types get separate instances. Each
     * inflates the same image layout and binds only the url.
     */
    private fun imageBinder(): OnMultiItemAdapterListener<CurriculumListBean, ItemVH> {
        return object : OnMultiItemAdapterListener<CurriculumListBean, ItemVH> {
            override fun onBind(
                holder: ItemVH, position: Int, item: CurriculumListBean?
            ) {
                holder.viewBinding.img.coilLoad(item?.url)
            }

            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): ItemVH {
                return ItemVH(
                    ItemCurriculumImgBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }
        }
    }

    /**
     * The holders only keep their binding, so the listeners reach views without findViewById.
     */
    class TitleVH(val viewBinding: ItemCurriculumTitleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ItemVH(val viewBinding: ItemCurriculumImgBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ItemIpVH(val viewBinding: ItemCurriculumIpImgBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
