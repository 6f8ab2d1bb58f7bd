/*
 * Stand-in for the Umeng community's login result strategy (not served): no sign-in service is here.
 */
package com.umeng.simplify.ui.presenter.impl;

public class LoginSuccessStrategory {
}
