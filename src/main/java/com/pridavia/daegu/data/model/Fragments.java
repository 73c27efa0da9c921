/*
 * Pairs an integer id with a Fragment instance for lookup.
 */
package com.pridavia.daegu.data.model;

import androidx.fragment.app.Fragment;

public class Fragments {
    public int id;
    public Fragment fragment;
}
