package com.solvidor.datang.ui.module.im.widge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A node of an expandable tree (organisation trees, follow-up trees) shown by AndroidTreeView:
 * a value, its children, whether it is expanded, and the view holder that draws it. The app also
 * records on each node whether its children were loaded from the server (loadData) and whether
 * that failed (loadFail), so a row can load them on first expand. T is the kind of value the
 * caller puts in (the value itself is handed back as an Object).
 */
public class TreeNode<T> {

    public static final String NODES_ID_SEPARATOR = ":";

    private int mId;
    private int mLastId;
    private TreeNode mParent;
    private boolean mSelected;
    private boolean mSelectable = true;
    private final NodeList children;
    private BaseNodeViewHolder mViewHolder;
    private TreeNodeClickListener mClickListener;
    private TreeNodeLongClickListener mLongClickListener;
    private Object mValue;
    private boolean mExpanded;
    private boolean loadData;
    private boolean loadFail;
    private boolean allExpanded;

    /**
     * A list of nodes. It is a class of its own (not List&lt;TreeNode&gt;) so that code using the
     * raw TreeNode type still gets TreeNode elements from getChildren().
     */
    public static final class NodeList extends ArrayList<TreeNode> {
        public NodeList() {
        }

        public NodeList(java.util.Collection<TreeNode> nodes) {
            super(nodes);
        }
    }

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    public interface TreeNodeLongClickListener {
        boolean onLongClick(TreeNode node, Object value);
    }

    /** The invisible top node of a tree: its children are the first visible rows. */
    public static TreeNode root() {
        TreeNode root = new TreeNode(null);
        root.setSelectable(false);
        return root;
    }

    public TreeNode(Object value) {
        children = new NodeList();
        mValue = value;
    }

    private int generateId() {
        return ++mLastId;
    }

    public TreeNode addChild(TreeNode childNode) {
        childNode.mParent = this;
        childNode.mId = generateId();
        children.add(childNode);
        return this;
    }

    public TreeNode addChildren(TreeNode... nodes) {
        for (TreeNode n : nodes) {
            addChild(n);
        }
        return this;
    }

    public TreeNode addChildren(java.util.Collection<TreeNode> nodes) {
        for (TreeNode n : nodes) {
            addChild(n);
        }
        return this;
    }

    public int deleteChild(TreeNode child) {
        for (int i = 0; i < children.size(); i++) {
            if (child.mId == children.get(i).mId) {
                children.remove(i);
                return i;
            }
        }
        return -1;
    }

    /** A copy of the children, in the order they were added. */
    public NodeList getChildren() {
        return new NodeList(children);
    }

    public int size() {
        return children.size();
    }

    public TreeNode getParent() {
        return mParent;
    }

    public int getId() {
        return mId;
    }

    public boolean isLeaf() {
        return size() == 0;
    }

    public Object getValue() {
        return mValue;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public TreeNode setExpanded(boolean expanded) {
        mExpanded = expanded;
        return this;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isSelected() {
        return mSelectable && mSelected;
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    /** Whether the children of this node have been loaded. */
    public boolean isLoadData() {
        return loadData;
    }

    public void setLoadData(boolean loadData) {
        this.loadData = loadData;
    }

    /** Whether loading the children of this node failed. */
    public boolean isLoadFail() {
        return loadFail;
    }

    public void setLoadFail(boolean loadFail) {
        this.loadFail = loadFail;
    }

    /** The node is shown with its whole subtree open (it has no expand arrow). */
    public boolean isAllExpanded() {
        return allExpanded;
    }

    public void setAllExpanded(boolean allExpanded) {
        this.allExpanded = allExpanded;
    }

    /** The node is the last of its parent's children. */
    public boolean isLastChildren() {
        return isLastChild();
    }

    public String getPath() {
        final StringBuilder path = new StringBuilder();
        TreeNode node = this;
        while (node.mParent != null) {
            path.append(node.getId());
            node = node.mParent;
            if (node.mParent != null) {
                path.append(NODES_ID_SEPARATOR);
            }
        }
        return path.toString();
    }

    /** 0 for the root, 1 for its children, and so on. */
    public int getLevel() {
        int level = 0;
        TreeNode root = this;
        while (root.mParent != null) {
            root = root.mParent;
            level++;
        }
        return level;
    }

    public boolean isLastChild() {
        if (!isRoot()) {
            int parentSize = mParent.children.size();
            if (parentSize > 0) {
                return mParent.children.get(parentSize - 1).mId == mId;
            }
        }
        return false;
    }

    public boolean isFirstChild() {
        if (!isRoot()) {
            return !mParent.children.isEmpty() && mParent.children.get(0).mId == mId;
        }
        return false;
    }

    public TreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        mViewHolder = viewHolder;
        if (viewHolder != null) {
            viewHolder.mNode = this;
        }
        return this;
    }

    public TreeNode setClickListener(TreeNodeClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public TreeNodeClickListener getClickListener() {
        return mClickListener;
    }

    public TreeNode setLongClickListener(TreeNodeLongClickListener listener) {
        mLongClickListener = listener;
        return this;
    }

    public TreeNodeLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public BaseNodeViewHolder getViewHolder() {
        return mViewHolder;
    }

    public boolean isRoot() {
        return mParent == null;
    }

    public TreeNode getRoot() {
        TreeNode root = this;
        while (root.mParent != null) {
            root = root.mParent;
        }
        return root;
    }

    /**
     * Draws one node: createNodeView makes the row, and the holder wraps it with a container for
     * the node's children (getNodeItemsView), which AndroidTreeView fills on expand.
     */
    public abstract static class BaseNodeViewHolder<E> {
        protected AndroidTreeView tView;
        protected TreeNode mNode;
        private View mView;
        protected int containerStyle;
        protected Context context;
        private ViewGroup nodeItems;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public View getView() {
            if (mView != null) {
                return mView;
            }
            final View nodeView = getNodeView();
            LinearLayout wrapper = new LinearLayout(nodeView.getContext());
            wrapper.setOrientation(LinearLayout.VERTICAL);
            LinearLayout nodeContainer = new LinearLayout(nodeView.getContext());
            nodeContainer.setOrientation(LinearLayout.VERTICAL);
            nodeContainer.addView(nodeView);
            wrapper.addView(nodeContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout items = new LinearLayout(nodeView.getContext());
            items.setOrientation(LinearLayout.VERTICAL);
            items.setVisibility(View.GONE);
            wrapper.addView(items, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            nodeItems = items;
            mView = wrapper;
            return mView;
        }

        public void setTreeViev(AndroidTreeView treeViev) {
            this.tView = treeViev;
        }

        public AndroidTreeView getTreeView() {
            return tView;
        }

        public void setContainerStyle(int style) {
            containerStyle = style;
        }

        public View getNodeView() {
            return createNodeView(mNode, (E) mNode.getValue());
        }

        public ViewGroup getNodeItemsView() {
            if (nodeItems == null) {
                getView();
            }
            return nodeItems;
        }

        public boolean isInitialized() {
            return mView != null;
        }

        public abstract View createNodeView(TreeNode node, E value);

        /** Called when the node is expanded (true) or collapsed (false). */
        public void toggle(boolean active) {
        }

        public void toggleSelectionMode(boolean editModeEnabled) {
        }
    }
}
