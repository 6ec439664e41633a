/*
 * Shows a list of image URL strings as a grid of thumbnails in a RecyclerView and loads each one
 * with a caller-supplied Universal Image Loader ImageLoader. RecyclerView calls onCreateViewHolder
 * to inflate the thumbnail layout, then onBindViewHolder, which passes the holder to bindItem to
 * attach a tap handler and start the image load. Taps go to an optional OnItemTapListener set
 * through setClickListener, with the position, the tapped view, the URL and false.
 */
package app;

import com.welnenix.computerclauncher.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends RecyclerView.Adapter {

    ImageLoader imageLoader;
    /**
     * Raw list whose entries bindItem and the tap handler cast to String, so any other element
     * type throws ClassCastException; its size is the item count.
     */
    List items;
    OnItemTapListener clickListener = null;

    Context context;

    private int itemWidth;
    private int itemHeight;


    public ImageAdapter(@NonNull Context context, List items, ImageLoader imageLoader) {
        this.context = context;
        this.items = items;
        this.imageLoader = imageLoader;
        // One third of the screen width in pixels, for example 1080 / 3 = 360, which gives a
        // height of 360 + 90 = 450.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels/3 ;
        itemHeight = itemWidth + 90;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder here only ever returns ImageViewHolder.
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        bindItem(holder,position);


    }

    public void bindItem(ImageViewHolder holder, int position) {

        // The handler captures the position from bind time and reads the URL at that index when
        // tapped; each bind replaces any handler left by the view's previous row.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(position,view, (String) ImageAdapter.this.items.get(position),false);
                }
            }
        });

        String url = (String) items.get(position);

        // the returned width is not used
        holder.frame.getBackground().getIntrinsicWidth();

        // The load targets this holder's thumbnail, so a recycled holder is pointed at the new
        // row's URL.
        imageLoader.displayImage(url,holder.thumbnail);


    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_view_item_thumbnail1, parent, false);

        return new ImageViewHolder(view);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView thumbnail,frame;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.gallery_thumb_item);
            frame = (ImageView) itemView.findViewById(R.id.gallery_img_frame);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Passing null clears the listener, and taps then do nothing.
     */
    public void setClickListener(OnItemTapListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
