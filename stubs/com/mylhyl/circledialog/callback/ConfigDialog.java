/*
 * Stand-in for the circledialog library, which is not served: lets the caller change the
 * dialog's window settings.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {

    void onConfig(DialogParams params);
}
