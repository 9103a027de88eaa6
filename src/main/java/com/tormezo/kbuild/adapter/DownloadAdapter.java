/*
 * Renders a list of DownloadItem rows in a RecyclerView. Each row is inflated from item_download
 * and shows the title, the version prefixed with "version ", and an image that Picasso loads
 * through ImageTransformation, with the launcher icon shown while loading and on failure. The
 * adapter keeps the caller's list reference, so later changes to that list appear only after the
 * usual notify calls.
 */
package com.tormezo.kbuild.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormezo.kbuild.R;
import com.tormezo.kbuild.utils.DownloadItem;
import com.tormezo.kbuild.utils.ImageTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {

    private List<DownloadItem> items;
    Activity activity;

    public DownloadAdapter(Activity activity, List<DownloadItem> items) {
        this.items = items;
        this.activity = activity;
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
        // The cast holds because inflateViewHolder returns a DownloadViewHolder for every
        // viewType.
        bindDownload((DownloadViewHolder) holder, position);
    }

    /**
     * Bind data to rows
     * @param viewHolder Holder
     * @param position Position
     */
    public void bindDownload(DownloadViewHolder viewHolder, int position) {
        DownloadItem item = items.get(position);
        viewHolder.title.setText(item.title);
        // For example, a version of "1.2" is shown as "version 1.2".
        viewHolder.version.setText("version " + item.version);
        viewHolder.date.setText((item.date));
        // The date text is still set, but the view is gone, so rows never display a date.
        viewHolder.date.setVisibility(View.GONE);

        Log.i("Data Gambar", "_" + item.imageUrl);

        Picasso picasso = Picasso.get();
        // Picasso cancels any earlier pending request for the same ImageView, so a recycled row
        // does not end up with the previous item's image.
        picasso.load(item.imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .transform(new ImageTransformation())
                .into(viewHolder.image);

    }

    /**
     * Inflates row layout
     * @param parent Parent ViewGroup
     * @param viewType View Type
     * @return DownloadViewHolder
     */
    public DownloadViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_download, parent, false);
        return new DownloadViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets values.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView version;
        public TextView date;
        public ImageView image;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            version = (TextView) itemView.findViewById(R.id.tv_version);
            date = (TextView) itemView.findViewById(R.id.tv_date);
            image = (ImageView) itemView.findViewById(R.id.img_grid);
        }

    }


}
