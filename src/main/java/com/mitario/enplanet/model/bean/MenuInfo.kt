/*
 * Holds a menu's id, product id, exitBlocking value, update id and its element entities.
 */
package com.mitario.enplanet.model.bean

data class MenuInfo(val id: String, //菜单ID
                    val productId: String, //产品id
                    val exitBlocking: Int,
                    val updateId: String,
                    val elementEntities: List<ElementEntityInfo>,
) {}
