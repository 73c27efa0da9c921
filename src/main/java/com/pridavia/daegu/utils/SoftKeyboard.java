package com.pridavia.daegu.utils;

/**
 * Soft keyboard helper. LoginActivity only declares a field of this type and follows the keyboard
 * with TedKeyboardObserver, so no members are needed.
 */
public class SoftKeyboard {
}
