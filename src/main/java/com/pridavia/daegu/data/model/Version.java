/*
 * Plain holder of two public version strings with no behavior.
 */
package com.pridavia.daegu.data.model;

public class Version {
    public String fandroidver;
    public String fiosver;
}
