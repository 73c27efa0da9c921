/*
 * totalCnt is a boxed Integer, so it is null when not set, and unboxing it then throws.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

/**
 * One page of appointed courses. totalCnt counts every match, not only the routes on this page.
 */
public class RouteList {
    public Integer totalCnt;
    public List<Route> route;

    public List<Route> getRoute() {
        return route;
    }
}
