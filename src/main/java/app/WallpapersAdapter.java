/*
 * Shows wallpaper previews in a RecyclerView with Glide, and marks a single selected row with a
 * border around its container. A tap on a thumbnail notifies the optional OnItemClickListener with
 * the current adapter position and the bind-time URL, then updates selectedPosition and redraws
 * the old and new rows. Remote entries load from the URL string, and local ones load from the
 * string parsed as a Uri.
 */
package app;

import com.welnenix.computerclauncher.R;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import modalwin.Wallpapermodel;

import com.bumptech.glide.request.RequestOptions;

public class WallpapersAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose entries bindItem casts to Wallpapermodel; its size is the item count.
     */
    List wallpapers;
    Context context;
    OnItemClickListener clickListener = null;

    private int itemWidth;
    private int itemHeight;
    /**
     * -1 stands for no selection, so no row has a border until the first tap.
     */
    private int selectedPosition = -1;
    private RequestOptions requestOptions;


    public WallpapersAdapter(Context context, List wallpapers,ArrayList flags) {
        this.context = context;
        this.wallpapers = wallpapers;
        // Half the screen width in pixels, for example 1080 / 2 = 540, which gives a height of 540
        // + 90 = 630.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels/2 ;
        itemHeight = itemWidth + 90;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.circular_loading);
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_view_item_thumbnail2, parent, false);

        return new WallpaperViewHolder(view);

    }


    public class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView thumbnail;
        /**
         * The layout around the thumbnail; it carries the selection border.
         */
        private final RelativeLayout container;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.wall_container);
            thumbnail = (ImageView) itemView.findViewById(R.id.wall_image_item);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }


    public void setClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
        bindItem(holder,position);


    }

    /**
     * Lookups use holder.getAdapterPosition() rather than the position argument, and the URL is
     * fixed at bind time for the tap handler.
     */
    public void bindItem(WallpaperViewHolder holder, int position) {

        String url = ((Wallpapermodel) wallpapers.get(holder.getAdapterPosition())).getUrl();
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(holder.getAdapterPosition(),view, url,false);
                }

                // redraw the previously selected row, then the newly selected one
                notifyItemChanged(selectedPosition);

                // bindItem compares against this value to choose between the border and no border.
                selectedPosition = holder.getAdapterPosition();

                notifyItemChanged(selectedPosition);

            }
        });
        // Glide accepts both a String and a Uri as the model, so only the model type differs
        // between the two branches.
        if(((Wallpapermodel) wallpapers.get(holder.getAdapterPosition())).isRemote()) {
            com.bumptech.glide.Glide.with(context).load(url)
                    .apply(requestOptions)
                    .into(holder.thumbnail);
        }else {
            com.bumptech.glide.Glide.with(context).load(Uri.parse(url))
                    .apply(requestOptions)
                    .into(holder.thumbnail);
        }

        Log.w("msg", "onBindViewHolder rowIndex: "+selectedPosition);
        // The selected row's container gets the border and the thumbnail is inset by 1 pixel on
        // each side so the border shows around it; other rows get both reset, so recycled views do
        // not keep an old border.
        if (selectedPosition == holder.getAdapterPosition()){
            Log.w("msg", "onBindViewHolder rowIndex == "+selectedPosition);
            holder.container.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_border_selected));
            holder.thumbnail.setPadding(1,1,1,1);
        }
        else {
            Log.w("msg", "onBindViewHolder rowIndex else: "+selectedPosition);
            holder.container.setBackground(null);
            holder.thumbnail.setPadding(0,0,0,0);

        }
    }

}
