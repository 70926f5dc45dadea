/*
 * Stand-in for the circledialog library, which is not served: lets the caller change a dialog
 * button's settings.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {

    void onConfig(ButtonParams params);
}
