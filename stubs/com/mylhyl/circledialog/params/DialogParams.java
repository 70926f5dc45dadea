/*
 * Stand-in for the circledialog library, which is not served: settings of the dialog window
 * that a ConfigDialog may change before the dialog is shown.
 */
package com.mylhyl.circledialog.params;

public class DialogParams {

    /** Window animation style resource; 0 keeps the default animation. */
    public int animStyle;
}
