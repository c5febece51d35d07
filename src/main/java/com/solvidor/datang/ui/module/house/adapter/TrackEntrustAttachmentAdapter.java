/*
 * Adapter for a grid of attachment slots. It shows a single placeholder row while the attachment
 * list is empty. Otherwise it shows one row per attachment, plus one trailing row until the list
 * reaches the cap. The view type chosen in getItemViewType decides which holder and layout
 * onCreateViewHolder inflates.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TrackEntrustAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cap on the attachment count. At or above it, getItemCount stops adding the trailing extra
     * row.
     */
    private static final int MAX_UPLOAD_ATTACHMENT_SIZE = 10;
    private List<String> mEntrustAttachments = new ArrayList<>();
    // 占位的item
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    // 图片的item
    public static final int ITEM_TYPE_ATTACHMENT = 1;

    @Inject
    public TrackEntrustAttachmentAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // A view type of 0 inflates the placeholder layout. Any other type inflates the attachment
        // layout.
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_photo, parent, false)) :
                new PhotoViewHolder(layoutInflater.inflate(R.layout.item_track_entrust_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position. So once there is at
        // least one attachment, every row gets the attachment type, the trailing extra row
        // included.
        return mEntrustAttachments.isEmpty() ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_ATTACHMENT;
    }

    @Override
    public int getItemCount() {
        // Worked counts: empty gives 1, 4 attachments give 5, and 10 or 12 attachments give 10 or
        // 12 with no extra row.
        return mEntrustAttachments.isEmpty() ? 1 : (mEntrustAttachments.size() < MAX_UPLOAD_ATTACHMENT_SIZE ? mEntrustAttachments.size() + 1 : mEntrustAttachments.size());
    }

    static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
