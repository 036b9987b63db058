/*
 * Stand-in for the multilevel tree list (com.multilevel.treelist), written from the app's
 * callers: builds the tree from a flat list of nodes and walks it.
 */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TreeHelper {

    public interface TraversalAllLeafCallback {
        void call(Node node);
    }

    /**
     * Links the nodes (a node's parent is the node whose id equals its pId; without one it is a
     * root), orders them parent before children in list order, expands the nodes above
     * defaultExpandLevel and sets the icons.
     */
    @SuppressWarnings("unchecked")
    static List<Node> getSortedNodes(List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        Map<Object, Node> byId = new HashMap<>();
        for (Node node : datas) {
            node.setParent(null);
            node.getChildren().clear();
            byId.put(node.getId(), node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : datas) {
            Node parent = node.getpId() == null ? null : byId.get(node.getpId());
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            } else {
                roots.add(node);
            }
        }
        List<Node> sorted = new ArrayList<>();
        for (Node root : roots) {
            addDepthFirst(sorted, root);
        }
        for (Node node : sorted) {
            if (node.getLevel() < defaultExpandLevel) {
                node.setExpand(true);
            }
        }
        setIcons(sorted, iconExpand, iconNoExpand);
        return sorted;
    }

    @SuppressWarnings("unchecked")
    private static void addDepthFirst(List<Node> out, Node node) {
        out.add(node);
        for (Object child : node.getChildren()) {
            addDepthFirst(out, (Node) child);
        }
    }

    /** Parents get the expand or fold icon, leaves none. */
    static void setIcons(List<Node> nodes, int iconExpand, int iconNoExpand) {
        for (Node node : nodes) {
            node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? iconExpand : iconNoExpand);
        }
    }

    /** The nodes shown: roots, and nodes whose ancestors are all expanded. */
    static List<Node> filterVisibleNode(List<Node> sorted) {
        List<Node> visible = new ArrayList<>();
        for (Node node : sorted) {
            if (isVisible(node)) {
                visible.add(node);
            }
        }
        return visible;
    }

    private static boolean isVisible(Node node) {
        for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
            if (!parent.isExpand()) {
                return false;
            }
        }
        return true;
    }

    /** Calls cb once for each checked leaf among the nodes and their descendants. */
    public static void traversalAllLeaf(List<Node> nodes, TraversalAllLeafCallback cb) {
        Set<Node> seen = Collections.newSetFromMap(new IdentityHashMap<Node, Boolean>());
        for (Node node : nodes) {
            traversal(node, cb, seen);
        }
    }

    private static void traversal(Node node, TraversalAllLeafCallback cb, Set<Node> seen) {
        if (!seen.add(node)) {
            return;
        }
        if (node.isLeaf()) {
            if (node.isChecked()) {
                cb.call(node);
            }
            return;
        }
        for (Object child : node.getChildren()) {
            traversal((Node) child, cb, seen);
        }
    }
}
