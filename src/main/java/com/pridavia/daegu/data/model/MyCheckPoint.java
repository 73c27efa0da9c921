/*
 * Point record with a public int fidx and four public doubles. toString joins them in constructor
 * order, so fidx 2 with every double at 1.5 gives "[2,1.5,1.5,1.5,1.5]".
 */
package com.pridavia.daegu.data.model;

public class MyCheckPoint {

    public int fidx;
    public double flan;
    public double flon;
    public double fchecklan;
    public double fchecklon;

    public MyCheckPoint() {
    }

    public MyCheckPoint(int fidx, double flan, double flon, double fchecklan, double fchecklon) {
        this.fidx = fidx;
        this.flan = flan;
        this.flon = flon;
        this.fchecklan = fchecklan;
        this.fchecklon = fchecklon;
    }

    @Override
    public String toString(){
        return "[" + fidx + "," + flan + "," + flon + "," + fchecklan + "," + fchecklon + "]";
    }
}
