/*
 * Result holder whose bool field separates success from failure. Each constructor fills one shape:
 * file counts, a map, a bare flag or an error code. No constructor fills the five lists, so they
 * stay null unless assigned directly.
 */
package com.pridavia.daegu.data.model;

import android.content.Context;

import com.pridavia.daegu.R;

import java.util.List;
import java.util.Map;

public class RedisRunningData {

    public boolean bool;
    public int trackFileCnt = 0;
    public int cadencesFileCnt = 0;
    public int heartsFileCnt = 0;
    public int intervalsFileCnt = 0;
    public int checksFileCnt = 0;
    public List<String> tracks;
    public List<String> cadences;
    public List<String> hearts;
    public List<String> intervals;
    public List<String> checks;
    public String errcode;
    public Map<String, String> map;

    /**
     * The counts constructor sets bool to true.
     */
    public RedisRunningData(int trackFileCnt, int cadencesFileCnt, int heartsFileCnt, int intervalsFileCnt, int checksFileCnt) {
        this.bool = true;
        this.trackFileCnt = trackFileCnt;
        this.cadencesFileCnt = cadencesFileCnt;
        this.heartsFileCnt = heartsFileCnt;
        this.intervalsFileCnt = intervalsFileCnt;
        this.checksFileCnt = checksFileCnt;
    }

    public RedisRunningData(boolean bool) {
        this.bool = bool;
    }
    public RedisRunningData(Map<String, String> map) {
        this.bool = true;
        this.map = map;
    }
    /**
     * The error constructor sets bool to false, which lets err_message include errcode.
     */
    public RedisRunningData(String errcode) {
        this.bool = false;
        this.errcode = errcode;
    }

    /**
     * Adds "\n", the error_info_txt label, ": ", errcode and "\n\n" only when bool is false and
     * errcode is not null, then always appends error_message. With errcode "E1" the result is that
     * prefix followed by the message; success or a null errcode gives the message alone.
     */
    public String err_message(Context context){
        String result = "";
        if(bool == false & errcode != null) result += "\n"+context.getResources().getString(R.string.error_info_txt)+": "+errcode + "\n\n";
        result += context.getResources().getString(R.string.error_message);
        return result;
    }
}
