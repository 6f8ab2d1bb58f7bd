/*
 * Stand-in for the Umeng community UI's empty view holder (not served).
 */
package com.umeng.common.ui.adapters.viewholders;

public class NullViewParser {
}
