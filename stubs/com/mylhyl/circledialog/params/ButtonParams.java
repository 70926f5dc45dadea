/*
 * Stand-in for the circledialog library, which is not served: settings of a dialog button that
 * a ConfigButton may change before the dialog is shown.
 */
package com.mylhyl.circledialog.params;

public class ButtonParams {

    /** Colour of the button text. */
    public int textColor = 0xFF007AFF;
}
