/*
 * Shows a list of strings as buttons in a RecyclerView, one button per item, taking each button's
 * text from the list at bind time.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvidor.datang.R;

import java.util.ArrayList;

public class SingleTextAdapter extends RecyclerView.Adapter<SingleTextAdapter.TextViewHolder> {

    private ArrayList<String> contents;

    public SingleTextAdapter(ArrayList<String> contents) {
        // Keeps the caller's list by reference, so later changes to it appear only after the
        // adapter is notified.
        this.contents = contents;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.mBtnMenu.setText(contents.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever bound.
        return contents == null || contents.size() == 0 ? 0 : contents.size();
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        Button mBtnMenu;

        public TextViewHolder(View itemView) {
            super(itemView);
            // The root of the inflated item layout must be a Button, or this cast throws
            // ClassCastException.
            mBtnMenu = (Button) itemView;
        }
    }
}
