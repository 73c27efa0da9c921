/*
 * Immutable menu entry: the constructor sets all four values once and they are only read back
 * through getters.
 */
package com.pridavia.daegu.data.model;

/**
 * One entry of the drawer menu. menuId names the screen it opens and isNew shows the badge.
 */
public class MenuItem {
    private String menuId;
    private String menuName;
    /**
     * resId is stored and returned as given, with no check that it names a resource.
     */
    private int resId;
    private boolean isNew;

    public MenuItem(String menuId, String menuName, int resId, boolean isNew) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.resId = resId;
        this.isNew = isNew;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getResId() {
        return resId;
    }

    public boolean isNew() {
        return isNew;
    }
}
