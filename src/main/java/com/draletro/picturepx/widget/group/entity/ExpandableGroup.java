package com.draletro.picturepx.widget.group.entity;

import java.util.List;

/**
 * One group: its own item and the child items shown under it while it is expanded.
 */
public class ExpandableGroup<T, S> {
    private final T groupItem;
    private final List<S> childList;
    private boolean expanded;

    public ExpandableGroup(T groupItem, List<S> childList) {
        this.groupItem = groupItem;
        this.childList = childList;
    }

    public T getGroupItem() {
        return groupItem;
    }

    public List<S> getChildList() {
        return childList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
