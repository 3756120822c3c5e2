package com.zenrorel.view.model;

/**
 * One row of a menu: its title, the model it stands for, and its selected/disabled state.
 */
public interface ItemMenu<T> {

    CharSequence getItemTitle();

    T getItem();

    boolean isItemSelected();

    void setItemSelect(boolean select);

    void toggleItemSelect();

    /**
     * A disabled row is shown greyed out.
     */
    boolean isItemDisable();
}
