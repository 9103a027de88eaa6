/*
 * Shows a list of RingtoneItem entries as rows, each with a name and an image. Rows are inflated
 * from item_ringtone and bound by position. Images come from local resource ids, so binding
 * involves no network load.
 */
package com.tormezo.kbuild.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormezo.kbuild.R;
import com.tormezo.kbuild.utils.RingtoneItem;
import com.master.glideimageview.GlideImageView;

import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter {

    private List<RingtoneItem> items;

    public RingtoneAdapter(List<RingtoneItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder always returns a RingtoneViewHolder.
        bindRingtone((RingtoneViewHolder) holder, position);
    }

    /**
     * Bind data to rows
     * @param viewHolder Holder
     * @param position Position
     */
    public void bindRingtone(RingtoneViewHolder viewHolder, int position) {
        RingtoneItem item = items.get(position);
        viewHolder.title.setText(item.name);
        // imageRes must be a drawable resource id; it is applied directly, with no placeholder or
        // asynchronous load.
        viewHolder.image.setImageResource(item.imageRes);
    }

    /**
     * Inflates row layout
     * @param parent Parent ViewGroup
     * @param viewType View Type
     * @return RingtoneViewHolder
     */
    public RingtoneViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_ringtone, parent, false);
        return new RingtoneViewHolder(view);
    }

    /**
     * Caches the title and image views found once per inflated row.
     */
    public class RingtoneViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public GlideImageView image;

        public RingtoneViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_grid);
            image = (GlideImageView) itemView.findViewById(R.id.img_grid);
        }
    }
}
