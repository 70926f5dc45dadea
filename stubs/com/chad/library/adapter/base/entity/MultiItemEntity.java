/*
 * Stand-in for the BaseRecyclerViewAdapterHelper library, which is not served: a row that
 * tells BaseMultiItemQuickAdapter which of its registered layouts it uses.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
