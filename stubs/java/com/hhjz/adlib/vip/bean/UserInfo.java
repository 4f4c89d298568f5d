/*
 * Stand-in for the user bean of the larger program's ad library (not rebuilt here): the app only
 * stores and reads it as JSON through SharePreferenceUtils.
 */
package com.hhjz.adlib.vip.bean;

public class UserInfo {
}
