/*
 * Holds one page of a curriculum library listing that Gson builds from JSON, with each
 * @SerializedName pinning a property to its exact JSON key. The outer class carries the paging
 * counters and a list of DataBean entries. Both levels replace data-class equality with reference
 * identity, so two pages or entries parsed from the same JSON still compare unequal, and sets or
 * maps hold each parsed object separately.
 */
package com.mitario.authsdk.model.bean

import com.google.gson.annotations.SerializedName

data class CurriculumLibraryBean(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<DataBean>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int
) {
    // Every instance is treated as distinct from any other object
    override fun hashCode(): Int = System.identityHashCode(this)

    /**
     * Pairs with the identity hash above, so equal objects always share a hash; copy() therefore
     * yields an object unequal to its source.
     */
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Each entry keeps both an Int code and a separate Str field for charging type, resources type
     * and video type.
     */
    data class DataBean(
        @SerializedName("chargingType")
        val chargingType: Int,
        @SerializedName("chargingTypeStr")
        val chargingTypeStr: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("curriculumDesc")
        val curriculumDesc: String,
        @SerializedName("curriculumId")
        val curriculumId: String,
        @SerializedName("expandJson")
        val expandJson: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("imageJson")
        val imageJson: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("publisher")
        val publisher: String,
        @SerializedName("resourcesType")
        val resourcesType: Int,
        @SerializedName("resourcesTypeStr")
        val resourcesTypeStr: String,
        @SerializedName("searchId")
        val searchId: String,
        @SerializedName("videoTypeId")
        val videoTypeId: Int,
        @SerializedName("videoTypeIdStr")
        val videoTypeIdStr: String
    ) {
        // Every instance is treated as distinct from any other object
        override fun hashCode(): Int = System.identityHashCode(this)

        /**
         * Uses the same identity rule as the outer class, so entries never match by content.
         */
        override fun equals(other: Any?): Boolean = this === other
    }
}
