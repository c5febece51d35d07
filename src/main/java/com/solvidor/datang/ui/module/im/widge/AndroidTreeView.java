package com.solvidor.datang.ui.module.im.widge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Shows a TreeNode tree as nested rows in a scroll view: a tap on a row expands or collapses it
 * (unless the node has its own click listener, or the tree has a default one). With
 * setExpanLimitChildren(true) (the default) a node with no children does not expand.
 */
public class AndroidTreeView {

    protected TreeNode mRoot;
    private final Context mContext;
    private boolean applyForRoot;
    private int containerStyle = 0;
    private Class<? extends TreeNode.BaseNodeViewHolder> defaultViewHolderClass;
    private TreeNode.TreeNodeClickListener nodeClickListener;
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener;
    private boolean expanLimitChildren = true;

    public AndroidTreeView(Context context, TreeNode root) {
        mRoot = root;
        mContext = context;
    }

    public void setRoot(TreeNode root) {
        this.mRoot = root;
    }

    public void setDefaultContainerStyle(int style) {
        setDefaultContainerStyle(style, false);
    }

    public void setDefaultContainerStyle(int style, boolean applyForRoot) {
        containerStyle = style;
        this.applyForRoot = applyForRoot;
    }

    public void setDefaultViewHolder(Class<? extends TreeNode.BaseNodeViewHolder> viewHolder) {
        defaultViewHolderClass = viewHolder;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        nodeClickListener = listener;
    }

    public void setDefaultNodeLongClickListener(TreeNode.TreeNodeLongClickListener listener) {
        nodeLongClickListener = listener;
    }

    /** Whether only nodes with children can be expanded. */
    public void setExpanLimitChildren(boolean expanLimitChildren) {
        this.expanLimitChildren = expanLimitChildren;
    }

    public View getView() {
        ScrollView view = new ScrollView(mContext);
        LinearLayout viewTreeItems = new LinearLayout(mContext);
        viewTreeItems.setOrientation(LinearLayout.VERTICAL);
        view.addView(viewTreeItems, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mRoot.setViewHolder(new TreeNode.BaseNodeViewHolder(mContext) {
            @Override
            public View createNodeView(TreeNode node, Object value) {
                return null;
            }

            @Override
            public ViewGroup getNodeItemsView() {
                return viewTreeItems;
            }
        });
        expandNode(mRoot, false);
        return view;
    }

    public void expandAll() {
        expandNode(mRoot, true);
    }

    public void collapseAll() {
        for (TreeNode n : mRoot.getChildren()) {
            collapseNode(n, true);
        }
    }

    public void expandNode(TreeNode node) {
        expandNode(node, false);
    }

    public void collapseNode(TreeNode node) {
        collapseNode(node, false);
    }

    public void toggleNode(TreeNode node) {
        if (node.isExpanded()) {
            collapseNode(node, false);
        } else {
            expandNode(node, false);
        }
    }

    private void expandNode(final TreeNode node, boolean includeSubnodes) {
        node.setExpanded(true);
        final TreeNode.BaseNodeViewHolder parentViewHolder = getViewHolderForNode(node);
        ViewGroup items = parentViewHolder.getNodeItemsView();
        items.removeAllViews();
        parentViewHolder.toggle(true);
        for (final TreeNode n : node.getChildren()) {
            addNode(items, n);
            if (n.isExpanded() || includeSubnodes) {
                expandNode(n, includeSubnodes);
            }
        }
        items.setVisibility(View.VISIBLE);
    }

    public void collapseNode(TreeNode node, final boolean includeSubnodes) {
        node.setExpanded(false);
        TreeNode.BaseNodeViewHolder nodeViewHolder = getViewHolderForNode(node);
        nodeViewHolder.getNodeItemsView().setVisibility(View.GONE);
        nodeViewHolder.toggle(false);
        if (includeSubnodes) {
            for (TreeNode n : node.getChildren()) {
                collapseNode(n, true);
            }
        }
    }

    private void addNode(ViewGroup container, final TreeNode n) {
        final TreeNode.BaseNodeViewHolder viewHolder = getViewHolderForNode(n);
        final View nodeView = viewHolder.getView();
        if (nodeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) nodeView.getParent()).removeView(nodeView);
        }
        container.addView(nodeView);

        View row = nodeView instanceof ViewGroup && ((ViewGroup) nodeView).getChildCount() > 0
                ? ((ViewGroup) nodeView).getChildAt(0) : nodeView;
        row.setOnClickListener(v -> {
            if (n.getClickListener() != null) {
                n.getClickListener().onClick(n, n.getValue());
                return;
            } else if (nodeClickListener != null) {
                nodeClickListener.onClick(n, n.getValue());
                return;
            }
            if (expanLimitChildren && n.isLeaf()) {
                return;
            }
            toggleNode(n);
        });
        row.setOnLongClickListener(v -> {
            if (n.getLongClickListener() != null) {
                return n.getLongClickListener().onLongClick(n, n.getValue());
            } else if (nodeLongClickListener != null) {
                return nodeLongClickListener.onLongClick(n, n.getValue());
            }
            return false;
        });
    }

    private TreeNode.BaseNodeViewHolder getViewHolderForNode(TreeNode node) {
        TreeNode.BaseNodeViewHolder viewHolder = node.getViewHolder();
        if (viewHolder == null) {
            try {
                final Object object = defaultViewHolderClass.getConstructor(Context.class).newInstance(mContext);
                viewHolder = (TreeNode.BaseNodeViewHolder) object;
                node.setViewHolder(viewHolder);
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate class " + defaultViewHolderClass);
            }
        }
        if (viewHolder.containerStyle <= 0) {
            viewHolder.setContainerStyle(containerStyle);
        }
        if (viewHolder.tView == null) {
            viewHolder.setTreeViev(this);
        }
        return viewHolder;
    }
}
