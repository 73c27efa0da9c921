/*
 * Public-field record for one meeting: an int fmeetseq, an android Uri fimageURL and fifteen
 * strings, with only the default constructor and no methods.
 */
package com.pridavia.daegu.data.model;

import android.net.Uri;

public class Meeting {
    public int fmeetseq;
    public String fnickname;
    public String fgoaldist;
    public String fareanm;
    public String ftitle;
    public String frangenm;
    public String fracetypenm;
    public String fmeetdt;
    public Uri fimageURL;
    public String froadimg;
    public String froadimgpath;
    public String froadnm;
    public String fmeetloc;
    public String fdistidx;
    public String fmeetcnt;
    public String flonfm;
    public String flatfm;
}
