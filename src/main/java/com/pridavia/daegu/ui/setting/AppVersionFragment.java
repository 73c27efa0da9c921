/*
 * Declares an empty settings class with no members or behavior.
 */
package com.pridavia.daegu.ui.setting;

public class AppVersionFragment {
}
