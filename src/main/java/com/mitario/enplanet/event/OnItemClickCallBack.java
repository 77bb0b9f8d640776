/*
 * Callback that receives the clicked item as an untyped Object.
 */
package com.mitario.enplanet.event;

public interface OnItemClickCallBack {
    void onItemClick(Object t);
}
