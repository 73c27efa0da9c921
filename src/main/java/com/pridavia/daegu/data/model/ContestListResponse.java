/*
 * result and list are both public, but only result has a getter, so list is read directly.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

/**
 * The user's contest entries. list is read without a null check when result is true.
 */
public class ContestListResponse {
    public boolean result;
    public List<ContestItem> list;

    public boolean isResult() {
        return result;
    }
}
