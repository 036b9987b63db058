/*
 * Stand-in for the multilevel tree list (com.multilevel.treelist), written from the app's
 * callers: one node of the tree, linked to its parent by pId == the parent's id.
 */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<T, B> {

    private final T id;
    private final T pId;
    private final String name;
    /** The caller's data for this node. */
    public B bean;
    private boolean isExpand;
    private boolean isChecked;
    /** Drawable id of the expand/fold icon, -1 for none (leaves). */
    private int icon = -1;
    private Node<T, B> parent;
    private final List<Node<T, B>> children = new ArrayList<>();

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Folding a node also folds its descendants. */
    public void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            for (Node<T, B> child : children) {
                child.setExpand(false);
            }
        }
    }

    public Node<T, B> getParent() {
        return parent;
    }

    public void setParent(Node<T, B> parent) {
        this.parent = parent;
    }

    public List<Node<T, B>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
