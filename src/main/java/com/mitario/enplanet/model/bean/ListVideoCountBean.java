/*
 * Plain data holder for one page of counted items. The outer object carries page figures and a
 * list of ListBean entries, and each ListBean links a tag to one curriculum record held as a
 * nested CurriculumEntityBean. Nothing here fetches, computes or checks data; every member is a
 * field with a getter and setter, so values are exactly what was stored. Unset int fields read as
 * 0 and unset reference fields as null, so a reader cannot tell a stored 0 from a field that was
 * never set.
 */
package com.mitario.enplanet.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer page object. No constructor fills it, so its list and page figures are set one at a time
 * through the setters.
 */
public class ListVideoCountBean {

    /**
     * The four page figures are stored independently and nothing here keeps them consistent: with
     * totalCount 25 and pageSize 10, totalPage stays 0 until someone sets it to 3.
     */
    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    /**
     * Declared as ArrayList rather than List, so setList callers must pass that concrete type. It
     * stays null until setList is called.
     */
    private ArrayList<ListBean> list;

    /**
     * Returns the stored total as is; it is not derived from the length of list.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean's
     * contents.
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference without copying, so later changes the caller makes to that list
     * show through getList.
     */
    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the page: a tag id, a curriculum id, the full curriculum record and an untyped
     * extra value.
     */
    public static class ListBean {

        private String tagId;
        /**
         * Typed as Object, so readers must check the runtime type before treating it as text. It
         * is null when absent.
         */
        private Object tagName;
        /**
         * Kept separately from curriculumEntity; nothing here ensures it equals that record's id.
         */
        private String curriculumId;
        /**
         * Held as a String, so it must be parsed before numeric use. Compared as text, "10" sorts
         * before "9".
         */
        private String countNum;
        private CurriculumEntityBean curriculumEntity;
        /**
         * Untyped like tagName; its runtime type depends on the value stored.
         */
        private Object expandEntity;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public Object getTagName() {
            return tagName;
        }

        public void setTagName(Object tagName) {
            this.tagName = tagName;
        }

        public String getCurriculumId() {
            return curriculumId;
        }

        public void setCurriculumId(String curriculumId) {
            this.curriculumId = curriculumId;
        }

        public String getCountNum() {
            return countNum;
        }

        public void setCountNum(String countNum) {
            this.countNum = countNum;
        }

        /**
         * Returns the nested record itself, not a copy, so edits through it change this entry.
         */
        public CurriculumEntityBean getCurriculumEntity() {
            return curriculumEntity;
        }

        public void setCurriculumEntity(CurriculumEntityBean curriculumEntity) {
            this.curriculumEntity = curriculumEntity;
        }

        public Object getExpandEntity() {
            return expandEntity;
        }

        public void setExpandEntity(Object expandEntity) {
            this.expandEntity = expandEntity;
        }

        /**
         * Full curriculum record nested in each ListBean. It mixes typed fields with many Object
         * fields whose runtime type depends on the data stored in them.
         */
        public static class CurriculumEntityBean {

            private String id;
            private String channelId;
            private String productId;
            private String name;
            private Object enName;
            private String code;
            /**
             * These int codes have no constants or checks here, so any int value is accepted, and
             * 0 means either unset or a real 0.
             */
            private int chargingType;
            private int episodesNum;
            /**
             * The six price fields are untyped Objects. A reader must test for null and for the
             * actual number or string type before doing arithmetic.
             */
            private Object originalPrice;
            private Object discountPrice;
            private Object memberPrice;
            private Object monthPrice;
            private Object seasonPrice;
            private Object yearPrice;
            /**
             * Authorization start and end are untyped, and nothing here checks that start comes
             * before end.
             */
            private Object authorizationStartTime;
            private Object authorizationEndTime;
            private String curriculumDesc;
            /**
             * Three more int codes whose allowed values are not defined in this class.
             */
            private int resourcesType;
            private int videoTypeId;
            private int memberCategory;
            private Object pictureBookCategory;
            private Object author;
            private String publisher;
            /**
             * Stored as raw JSON text that this class does not parse, so image details must be
             * extracted by the reader.
             */
            private String imageJson;
            private String expandJson;
            /**
             * resourcesCount and episodesNum are separate fields, and no rule ties them together.
             */
            private int resourcesCount;
            private Object downloadUrl;
            private int status;
            /**
             * An int rather than a boolean. The class stores any value and gives it no meaning.
             */
            private int isDownloadingAllowed;
            private Object publishingHouse;
            private Object yhXpId;
            private Object semester;
            private Object trialDuration;
            private Object diff;
            private Object productPackageId;
            private String updateId;
            /**
             * Both times are plain strings with no parsing or format check, so a reader must parse
             * them before ordering them.
             */
            private String createTime;
            private String updateTime;
            private int deleteTag;
            private Object englishLevelScore;
            private Object englishLevelScoreInfo;
            /**
             * isDone is an untyped Object, not a boolean, so a truth check must first test its
             * runtime type.
             */
            private Object isDone;
            private Object resolutionRatio;
            private Object srcCurriculumName;
            /**
             * clickNum and buyNum are numeric counts held as Strings, so they sort as text in the
             * same way as countNum.
             */
            private String clickNum;
            private String buyNum;
            /**
             * Wildcard list: its elements can only be read as Object, and only null can be added
             * through this type.
             */
            private List<?> attributeEntities;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Getters for Object fields hand back the stored object as is, so callers cast after
             * checking its type.
             */
            public Object getEnName() {
                return enName;
            }

            public void setEnName(Object enName) {
                this.enName = enName;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getChargingType() {
                return chargingType;
            }

            public void setChargingType(int chargingType) {
                this.chargingType = chargingType;
            }

            public int getEpisodesNum() {
                return episodesNum;
            }

            public void setEpisodesNum(int episodesNum) {
                this.episodesNum = episodesNum;
            }

            /**
             * Returns whatever object was stored, possibly null; no default price is substituted.
             */
            public Object getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(Object originalPrice) {
                this.originalPrice = originalPrice;
            }

            public Object getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(Object discountPrice) {
                this.discountPrice = discountPrice;
            }

            public Object getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(Object memberPrice) {
                this.memberPrice = memberPrice;
            }

            public Object getMonthPrice() {
                return monthPrice;
            }

            public void setMonthPrice(Object monthPrice) {
                this.monthPrice = monthPrice;
            }

            public Object getSeasonPrice() {
                return seasonPrice;
            }

            public void setSeasonPrice(Object seasonPrice) {
                this.seasonPrice = seasonPrice;
            }

            public Object getYearPrice() {
                return yearPrice;
            }

            public void setYearPrice(Object yearPrice) {
                this.yearPrice = yearPrice;
            }

            public Object getAuthorizationStartTime() {
                return authorizationStartTime;
            }

            public void setAuthorizationStartTime(Object authorizationStartTime) {
                this.authorizationStartTime = authorizationStartTime;
            }

            public Object getAuthorizationEndTime() {
                return authorizationEndTime;
            }

            public void setAuthorizationEndTime(Object authorizationEndTime) {
                this.authorizationEndTime = authorizationEndTime;
            }

            public String getCurriculumDesc() {
                return curriculumDesc;
            }

            public void setCurriculumDesc(String curriculumDesc) {
                this.curriculumDesc = curriculumDesc;
            }

            public int getResourcesType() {
                return resourcesType;
            }

            public void setResourcesType(int resourcesType) {
                this.resourcesType = resourcesType;
            }

            public int getVideoTypeId() {
                return videoTypeId;
            }

            public void setVideoTypeId(int videoTypeId) {
                this.videoTypeId = videoTypeId;
            }

            public int getMemberCategory() {
                return memberCategory;
            }

            public void setMemberCategory(int memberCategory) {
                this.memberCategory = memberCategory;
            }

            public Object getPictureBookCategory() {
                return pictureBookCategory;
            }

            public void setPictureBookCategory(Object pictureBookCategory) {
                this.pictureBookCategory = pictureBookCategory;
            }

            public Object getAuthor() {
                return author;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public String getPublisher() {
                return publisher;
            }

            public void setPublisher(String publisher) {
                this.publisher = publisher;
            }

            public String getImageJson() {
                return imageJson;
            }

            public void setImageJson(String imageJson) {
                this.imageJson = imageJson;
            }

            public String getExpandJson() {
                return expandJson;
            }

            public void setExpandJson(String expandJson) {
                this.expandJson = expandJson;
            }

            public int getResourcesCount() {
                return resourcesCount;
            }

            public void setResourcesCount(int resourcesCount) {
                this.resourcesCount = resourcesCount;
            }

            public Object getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(Object downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the raw int; the class does not map it to yes or no.
             */
            public int getIsDownloadingAllowed() {
                return isDownloadingAllowed;
            }

            public void setIsDownloadingAllowed(int isDownloadingAllowed) {
                this.isDownloadingAllowed = isDownloadingAllowed;
            }

            public Object getPublishingHouse() {
                return publishingHouse;
            }

            public void setPublishingHouse(Object publishingHouse) {
                this.publishingHouse = publishingHouse;
            }

            public Object getYhXpId() {
                return yhXpId;
            }

            public void setYhXpId(Object yhXpId) {
                this.yhXpId = yhXpId;
            }

            public Object getSemester() {
                return semester;
            }

            public void setSemester(Object semester) {
                this.semester = semester;
            }

            public Object getTrialDuration() {
                return trialDuration;
            }

            public void setTrialDuration(Object trialDuration) {
                this.trialDuration = trialDuration;
            }

            public Object getDiff() {
                return diff;
            }

            public void setDiff(Object diff) {
                this.diff = diff;
            }

            public Object getProductPackageId() {
                return productPackageId;
            }

            public void setProductPackageId(Object productPackageId) {
                this.productPackageId = productPackageId;
            }

            public String getUpdateId() {
                return updateId;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getDeleteTag() {
                return deleteTag;
            }

            public void setDeleteTag(int deleteTag) {
                this.deleteTag = deleteTag;
            }

            public Object getEnglishLevelScore() {
                return englishLevelScore;
            }

            public void setEnglishLevelScore(Object englishLevelScore) {
                this.englishLevelScore = englishLevelScore;
            }

            public Object getEnglishLevelScoreInfo() {
                return englishLevelScoreInfo;
            }

            public void setEnglishLevelScoreInfo(Object englishLevelScoreInfo) {
                this.englishLevelScoreInfo = englishLevelScoreInfo;
            }

            public Object getIsDone() {
                return isDone;
            }

            public void setIsDone(Object isDone) {
                this.isDone = isDone;
            }

            public Object getResolutionRatio() {
                return resolutionRatio;
            }

            public void setResolutionRatio(Object resolutionRatio) {
                this.resolutionRatio = resolutionRatio;
            }

            public Object getSrcCurriculumName() {
                return srcCurriculumName;
            }

            public void setSrcCurriculumName(Object srcCurriculumName) {
                this.srcCurriculumName = srcCurriculumName;
            }

            /**
             * Returns the text as stored. Nothing is parsed, so an empty or non-numeric string
             * passes through unchanged.
             */
            public String getClickNum() {
                return clickNum;
            }

            public void setClickNum(String clickNum) {
                this.clickNum = clickNum;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            /**
             * Returns the stored list itself, so removing or clearing through it changes this
             * record.
             */
            public List<?> getAttributeEntities() {
                return attributeEntities;
            }

            /**
             * Stores the caller's list reference as given, without copying.
             */
            public void setAttributeEntities(List<?> attributeEntities) {
                this.attributeEntities = attributeEntities;
            }
        }
    }
}
