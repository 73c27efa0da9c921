/*
 * Pairs a month string fmon with a row count frows.
 */
package com.pridavia.daegu.data.model;

import android.content.Context;

import com.pridavia.daegu.R;

public class RecordMonth {
    private String fmon;
    private int frows;

    public String getFmon() {
        return fmon;
    }

    public void setFmon(String fmon) {
        this.fmon = fmon;
    }

    public int getFrows() {
        return frows;
    }

    public void setFrows(int frows) {
        this.frows = frows;
    }

    /**
     * Joins fmon, " ( ", frows, the case_text resource and " )"; fmon "M" with frows 3 gives "M (
     * 3" followed by case_text and " )".
     */
    public String getFullText(Context context){
        return fmon + " ( "+frows + context.getResources().getString(R.string.case_text)+" )";
    }
}
