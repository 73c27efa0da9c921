/*
 * Plain data holder for a result flag, two error strings and a Version.
 */
package com.pridavia.daegu.data.model;

public class AppVersionResponse {
    public boolean result;
    public String isError;
    public String exception;
    public Version version;
}
