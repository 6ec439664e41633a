/*
 * Shows theme previews in a RecyclerView, each row with a Glide-loaded thumbnail, a selection
 * border, a download icon and a lock icon. setData swaps in parallel lists of Themesmodel entries
 * and Boolean flags and redraws every row; both lists are read at the same index, so flags must be
 * at least as long as themes. Tapping a thumbnail notifies the optional OnItemClickListener, then
 * moves selectedPosition and redraws the old and new rows so only one row shows the border. The
 * download icon appears when the theme's file is absent from the AquariumLuncherTheme folder under
 * the app's files directory.
 */
package app;

import com.welnenix.computerclauncher.R;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import modalwin.Themesmodel;

public class ThemesAdapter extends RecyclerView.Adapter{

    /**
     * Both lists start empty so getItemCount returns 0 until setData is called.
     */
    List themes = new ArrayList();
    List flags = new ArrayList();
    Context context;
    OnItemClickListener clickListener = null;

    private int itemWidth;
    private int itemHeight;

    /**
     * -1 stands for no row selected, so no row matches it during the first binds.
     */
    private int selectedPosition = -1;
    private RequestOptions requestOptions;

    public ThemesAdapter(Context context) {
        this.context = context;
        // Half the screen width in pixels, for example 1080 / 2 = 540, which gives a height of 540
        // + 90 = 630.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels/2 ;
        itemHeight = itemWidth + 90;
        // The circular_loading placeholder shows in each thumbnail while its Glide request runs.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.circular_loading);
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_view_item_thumbnail3, parent, false);

        return new ThemeViewHolder(view);

    }


    public class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView thumbnail,errorIcon,lockIcon,downloadIcon;
        ProgressBar progressBar;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.gallery_image_item);
            errorIcon = (ImageView) itemView.findViewById(R.id.error_icon);
            lockIcon = (ImageView) itemView.findViewById(R.id.lock_icon);
            downloadIcon = (ImageView) itemView.findViewById(R.id.download_icon);
            progressBar = itemView.findViewById(R.id.pv_theme_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * The lists are stored by reference, not copied, so later changes to them show up on the next
     * bind; notifyDataSetChanged rebinds all rows.
     */
    public void setData(List themes, ArrayList flags) {
        this.themes = themes;
        this.flags = flags;
        notifyDataSetChanged();
    }


    public void setClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // Only themes is counted, so a flags list shorter than themes throws
        // IndexOutOfBoundsException when a later row binds.
        return themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        bindItem(holder,position);


    }

    /**
     * Every list lookup below uses holder.getAdapterPosition() rather than the position argument.
     */
    public void bindItem(ThemeViewHolder holder, int position) {

        // The URL is fixed at bind time and is the one passed to the listener on a tap.
        String url = ((Themesmodel) themes.get(holder.getAdapterPosition())).getUrl();
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The position is read when the tap happens, so it reflects any moves since
                    // bind; the URL does not.
                    clickListener.onItemClick(holder.getAdapterPosition(),view, url,false);
                }

                // redraw the previously selected row, then the newly selected one
                notifyItemChanged(selectedPosition);

                // bindItem compares against this value to decide which row gets the border.
                selectedPosition = holder.getAdapterPosition();

                notifyItemChanged(selectedPosition);

            }
        });
        // Each branch parses the URL as a Uri, applies the placeholder, and uses a listener that
        // shows errorIcon on failure and hides it on success, so a recycled row does not keep the
        // previous row's error state.
        if(((Themesmodel) themes.get(holder.getAdapterPosition())).isFree()) {
            com.bumptech.glide.Glide.with(context).load(Uri.parse(url))
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.errorIcon.setVisibility(View.VISIBLE);
                            // Returning false lets Glide continue its default handling, so the
                            // target still receives the error or the drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            holder.errorIcon.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.thumbnail);
        }else {
            com.bumptech.glide.Glide.with(context).load(Uri.parse(url))
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.errorIcon.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            holder.errorIcon.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.thumbnail);
        }

        Log.w("msg", "onBindViewHolder rowIndex: "+selectedPosition);
        // The selected row gets the border drawable as the thumbnail background; every other row
        // has it set to null, so a recycled view does not keep an old border.
        if (selectedPosition == holder.getAdapterPosition()){
            Log.w("msg", "onBindViewHolder rowIndex == "+selectedPosition);
            holder.thumbnail.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_border_selected));

        }
        else {
            Log.w("msg", "onBindViewHolder rowIndex else: "+selectedPosition);
            holder.thumbnail.setBackground(null);

        }
        holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The path is getFilesDir(), then /AquariumLuncherTheme/, then the theme's file name.
        File file = new File(context.getFilesDir()+"/AquariumLuncherTheme/" + ((Themesmodel) themes.get(holder.getAdapterPosition())).getFileName());
        Log.e("URL For download",context.getFilesDir()+"/AquariumLuncherTheme/" + ((Themesmodel) themes.get(holder.getAdapterPosition())).getFileName());

        // show the download icon while the theme file is not stored locally
        if(!file.exists()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
        }
        else
            holder.downloadIcon.setVisibility(View.INVISIBLE);
        // flags holds Booleans, and a null entry throws on unboxing. A true flag hides the lock. A
        // false flag shows it only for non-free themes, and hides it for free ones.
        if(!(boolean)flags.get(holder.getAdapterPosition())) {
            if(!((Themesmodel) themes.get(holder.getAdapterPosition())).isFree())
                holder.lockIcon.setVisibility(View.VISIBLE);
            else
                holder.lockIcon.setVisibility(View.INVISIBLE);
        }else {
            holder.lockIcon.setVisibility(View.INVISIBLE);
        }
    }

}
