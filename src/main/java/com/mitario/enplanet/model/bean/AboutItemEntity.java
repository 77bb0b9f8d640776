/*
 * Holds the label of one menu entry. getItemList supplies three entries in a fixed order, and
 * AboutItemPresenter matches those label texts exactly to choose each entry's background.
 */
package com.mitario.enplanet.model.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AboutItemEntity {
    private String itemName;

    public AboutItemEntity(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Wraps the fixed-size Arrays.asList view in a new ArrayList, so each call returns a separate
     * list that can be resized.
     */
    public static List<AboutItemEntity> getItemList() {
        AboutItemEntity[] entitys = {new AboutItemEntity("我的")
                , new AboutItemEntity("音乐控制")
                , new AboutItemEntity("关于我们")};
        return new ArrayList<AboutItemEntity>(Arrays.asList(entitys));
    }
}
