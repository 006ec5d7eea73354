/*
 * Stand-in for MultiItemEntity of the BaseRecyclerViewAdapterHelper 2.x library, which no registry here
 * serves: an item of a multi-type list says its type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
