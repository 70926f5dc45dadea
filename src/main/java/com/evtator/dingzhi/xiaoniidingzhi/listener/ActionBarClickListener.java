/*
 * Declares two no-argument callbacks, one for a left click and one for a right click.
 */
package com.evtator.dingzhi.xiaoniidingzhi.listener;

public interface ActionBarClickListener {
    void onLeftClick();
    void onRightClick();
}
